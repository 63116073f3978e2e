package app.game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import k0.g_2;

/**
 * Keeps the top ten scores in descending order, stored as comma-separated integers in
 * highscores.dat.
 */
public class HighScores
{
    private o0.a_2 highScoreFile;
    private ArrayList< Integer > scores;

    public HighScores()
    {
        highScoreFile = g_2.e.c( "highscores.dat" );

        if( highScoreFile.c() )
        {
            // Any non-integer token, including an empty one, makes parseInt throw.
            String[] strings = highScoreFile.p().split( "," );
            scores = new ArrayList<>();

            for( int i = 0; i < strings.length; ++i )
            {
                scores.add( Integer.parseInt( strings[ i ] ) );
            }
        }
        else
        {
            highScoreFile.s( "0,0,0,0,0,0,0,0,0,0", false );
            scores = new ArrayList<>( Arrays.asList( 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 ) );
        }
    }

    public ArrayList< Integer > getScores()
    {
        return scores;
    }

    public boolean submitScore( int score )
    {
        // The list must hold at least ten entries. Only a score strictly greater than the tenth
        // place enters, so a tie with the last place is rejected.
        if( score > scores.get( 9 ) )
        {
            scores.remove( 9 );
            scores.add( score );
            Collections.sort( scores, Collections.reverseOrder() );

            StringBuilder stringBuilder = new StringBuilder();

            for( Integer i: scores )
            {
                // This writes a trailing comma, which split drops when the file is read back.
                stringBuilder.append( i + "," );
            }

            highScoreFile.s( stringBuilder.toString(), false );

            return true;
        }

        return false;
    }
}
