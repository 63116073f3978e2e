/*
 * Wraps a mobile ads SDK. Static initialize builds one request object shared by all instances,
 * optionally registers test devices, and starts SDK initialization. Its completion callback logs
 * each adapter and sets the static initialized flag. Each instance holds an ad unit id plus a
 * network name used in log messages. loadAd stores the loaded object from its callback, and showAd
 * shows it only if one is held and the app's process is in the foreground. The held object is
 * cleared on load failure and when the callback that logs it as shown fires, so loadAd must be
 * called again after each showing.
 */
package app.game;

import a1.f_2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;

import g1.b_2;

import java.util.List;
import java.util.Map;

public class InterstitialMediation
{
    /**
     * Set only when the SDK's initialization callback completes, so until then loadAd and showAd
     * return without doing anything.
     */
    private static boolean initialized;
    /**
     * Null until initialize runs.
     */
    private static f_2 adRequest;

    private l1.a_2 interstitialAd;
    private final String adUnitId;
    private final String networkName;

    public InterstitialMediation( String adUnit_id, String network_name )
    {
        // Only logs a warning; the instance is still built and becomes usable once initialization
        // completes.
        if( !initialized )
        {
            Log.i( "XXX", "InterstitialMediation.initialize(...) must be called first!!" );
        }

        adUnitId = adUnit_id;
        networkName = network_name;
    }

    public static void initialize( Context context, List< String > testDeviceIds, List< String > fb_test_device_ids )
    {
        adRequest = new f_2.a_2().c();

        // A non-null list logs an error as a reminder, but the test devices are still applied.
        if( testDeviceIds != null )
        {
            Log.e( "XXX", "In production, admobTestDevices must be null. Call InterstitialMediation.initialize(context, null, facebookTestDevices);" );
            MobileAds.b( new a1.u_2.a_2().b( testDeviceIds ).a() );
        }

        MobileAds.a( context, status -> logAdapterStatuses( status ) );

        if( fb_test_device_ids != null )
        {
            AdSettings.addTestDevices( fb_test_device_ids );
        }
    }

    public static boolean isAppInForeground( Context context )
    {
        try
        {
            ActivityManager activityManager = ( ActivityManager )context.getSystemService( Context.ACTIVITY_SERVICE );
            List< ActivityManager.RunningAppProcessInfo > appProcesses = activityManager.getRunningAppProcesses();

            // A null process list counts as not in the foreground.
            if( appProcesses == null )
            {
                return false;
            }

            final String packageName = context.getPackageName();

            for( ActivityManager.RunningAppProcessInfo appProcess: appProcesses )
            {
                // Only a process whose name equals the package name counts.
                if( appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals( packageName ) )
                {
                    return true;
                }
            }
        }
        catch( Exception e )
        {

        }

        // Reached when no foreground process matches, or after any exception above was swallowed.
        return false;
    }

    private static void logAdapterStatuses( b_2 initializationStatus )
    {
        Map< String, g1.a_2 >  statusMap = initializationStatus.a();
        for( String adapterClass: statusMap.keySet() )
        {
            g1.a_2 status = statusMap.get( adapterClass );
            Log.i( "XXX", String.format( "Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.k(), status.l() ) );
        }

        initialized = true;
    }

    public void loadAd( Context context )
    {
        // Only one loaded object is held at a time, and a call is ignored while one is held.
        if( interstitialAd != null )
        {
            return;
        }

        if( !initialized )
        {
            return;
        }

        Log.i( "XXX", "Request to load " + networkName + " Interstitial ad." );

        try
        {
            l1.a_2.b( context, adUnitId, adRequest,
                new l1.b_2() {
                    @Override
                    public void a( a1.m_2 loadAdError )
                    {
                        Log.i( "XXX", "The " + networkName + " interstitial ad failed to load: " + loadAdError.c() );
                        interstitialAd = null;
                    }

                    @Override
                    public void b( l1.a_2 ad )
                    {
                        // Stored here so showAd can use it once the load completes.
                        interstitialAd = ad;

                        Log.i( "XXX", "onAdLoaded. " + networkName + " Interstitial ad has been loaded. Adapter: " + interstitialAd.a().a() );

                        interstitialAd.c( new a1.l_2() {
                            @Override
                            public void b()
                            {
                                Log.i( "XXX", "The " + networkName + " Interstitial ad was dismissed." );
                            }

                            @Override
                            public void c( a1.a_2 adError )
                            {
                                Log.i( "XXX", "The " + networkName + " interstitial ad failed to show." );
                            }

                            @Override
                            public void e()
                            {
                                // Clearing after the show lets the next loadAd request a new one.
                                interstitialAd = null;
                                Log.i( "XXX", "The " + networkName + " interstitial ad was shown." );
                            }
                        } );
                    }
                } );
        }
        catch( Exception e )
        {
            Log.i( "XXX", "Error loading the " + networkName + " interstitial ad." );
        }
    }

    public void showAd( Activity activity )
    {
        if( !initialized )
        {
            return;
        }

        // showAd never loads; if nothing is held, the caller must call loadAd and try later.
        if( interstitialAd == null || !isAppInForeground( activity ) )
        {
            Log.i( "XXX", "The " + networkName + " interstitial ad wasn't ready yet to show." );
            return;
        }

        try
        {
            interstitialAd.e( activity );
        }
        catch( Exception e )
        {
            Log.i( "XXX", "Error showing the " + networkName + " interstitial ad." );
        }
    }
}
