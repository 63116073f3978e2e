/*
 * Keeps a ten-entry high-score table, sorted in descending order, in a local file as
 * comma-separated integers, and creates an all-zero file on first run. submitScore replaces the
 * lowest entry when a score beats it and rewrites the whole file.
 */
package app.game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class HighScores
{
    private FileHandle highScoreFile;
    private ArrayList< Integer > scores;

    public HighScores()
    {
        highScoreFile = Gdx.files.local( "highscores.dat" );

        if( highScoreFile.exists() )
        {
            // Files written by submitScore end with a comma, and String.split drops the trailing
            // empty string, so parsing still gives ten values.
            String[] strings = highScoreFile.readString().split( "," );
            scores = new ArrayList<>();

            for( int i = 0; i < strings.length; ++i )
            {
                scores.add( Integer.parseInt( strings[ i ] ) );
            }
        }
        else
        {
            highScoreFile.writeString( "0,0,0,0,0,0,0,0,0,0", false );
            scores = new ArrayList<>( Arrays.asList( 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 ) );
        }
    }

    public ArrayList< Integer > getScores()
    {
        return scores;
    }

    public boolean submitScore( int score )
    {
        // Index 9 is the lowest entry because the list stays sorted descending. Example: lowest
        // 200, score 350 removes 200, adds 350, then re-sorts.
        if( score > scores.get( 9 ) )
        {
            scores.remove( 9 );
            scores.add( score );
            Collections.sort( scores, Collections.reverseOrder() );

            StringBuilder stringBuilder = new StringBuilder();

            for( Integer i: scores )
            {
                stringBuilder.append( i + "," );
            }

            highScoreFile.writeString( stringBuilder.toString(), false );

            return true;
        }

        return false;
    }
}
