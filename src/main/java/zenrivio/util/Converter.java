package zenrivio.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenrivio.exception.SGFParsingException;
import zenrivio.exception.SGFSyntaxException;

/** This is the core of the program. It does the actual parsing of the NGF format
 * and generates the representation in the SGF format.
 *
 */
public class Converter
{
	public final static int WHITE = 1;
	public final static int BLACK = 0;
	
	// line terminator used in the generated output
	private final static String TERM = "\r\n";
	
	/** Does the actual conversion. Reads the game in the NGF format 
	 * from the given reader and writes its SGF representation 
	 * to the given writer. 
	 * @param ngf Reader for the NGF input
	 * @param sgf Writer for the SGF output
	 * @throws IOException
	 * @throws SGFSyntaxException
	 * @throws SGFParsingException
	 * @throws NumberFormatException
	 */
	public static void convert( BufferedReader ngf, PrintWriter sgf )
		throws IOException, SGFSyntaxException, SGFParsingException, 
			NumberFormatException
	{
		// use this to extract move coordinates
		String pm = "PM[A-Z]{2}([BW])(.)(.)..";
		// Group 1 is the colour, groups 2 and 3 are the raw x and y characters, and two trailing
		// characters are ignored.
		Pattern pattern = Pattern.compile( pm );
		
		String line;
		
		sgf.append( "(;GM[1]FF[4]" );
		sgf.append( "RU[Japanese]" );
		sgf.append( "AP[ZenriVio]" );
		
		sgf.append( "PC[CyberOro - www.orozone.com]" );
		
		// skip kifu line
		line = ngf.readLine();
		
		// parse board size
		if ( ( line = ngf.readLine() ) != null )
		{
			// simply convert to int
			try
			{
				// A non-numeric size line raises NumberFormatException, and the catch only
				// rethrows it unchanged.
				int boardSize = Integer.parseInt( line );
				sgf.append( "SZ[" + boardSize + "]" );
			}
			catch ( NumberFormatException e )
			{
				throw e;
			}
			
			sgf.append( TERM );
		}
		else
		{
			throw new SGFParsingException( "error parsing boardsize" );
		}
		
		// parse white player
		if ( ( line = ngf.readLine() ) != null )
		{
			sgf.append( Util.parsePlayer( line, WHITE ) );
		}
		else
		{
			throw new SGFParsingException( "error parsing white player" );
			
		}

		// parse black player
		if ( ( line = ngf.readLine() ) != null )
		{
			sgf.append( Util.parsePlayer( line, BLACK ) );
			
			sgf.append( TERM );
		}
		else
		{
			throw new SGFParsingException( "error parsing black player" );
		}
			
		// skip game name
		ngf.readLine();
		
		// parse handicap
		if ( ( line = ngf.readLine() ) != null )
		{
			try
			{
				int hc = Integer.parseInt( line );
				sgf.append( "HA[" + hc + "]" );
				sgf.append( Util.parseHandicap( hc ) );
			}
			catch( NumberFormatException e )
			{
				throw e;
			}
		}
		else
		{
			throw new SGFParsingException( "error parsing handicap" );
		}
		
		// skip next line
		line = ngf.readLine();
		
		// parse komi
		if ( ( line = ngf.readLine() ) != null )
		{
			try
			{
				// add half komi to distinguish between jigo and black victory
				double komi = Double.parseDouble( line ) + 0.5;
				sgf.append( "KM[" + komi + "]" );
			}
			catch( NumberFormatException e )
			{
				throw e;
			}
		}
		else
		{
			throw new SGFParsingException( "error parsing komi" );
		}
		
		// parse datum
		if ( ( line = ngf.readLine() ) != null )
		{
			// Drops the first two characters of the line; a line shorter than two characters
			// throws StringIndexOutOfBoundsException.
			String dt_str = line.substring( 2 );
			// remove [ and ] since they're already included
			dt_str = dt_str.replace( "[", "" );
			dt_str = dt_str.replace( "]", "" );
			sgf.append( "DT[" + dt_str + "]" );
		}
		else
		{
			throw new SGFParsingException( "error parsing datum" );
		}
		
		// skip next line
		line = ngf.readLine();
		
		// parse result
		if ( ( line = ngf.readLine() ) != null )
		{
			// Returns an empty string for a game in progress, so no RE property is written then.
			sgf.append( Util.parseResult( line ) );
			sgf.append( TERM );
		}
		else
		{
			throw new SGFParsingException( "error parsing result" );
		}
		
		// skip next line
		line = ngf.readLine();
		
		// parse moves
		while ( ( line = ngf.readLine() ) != null )
		{
			// extract move coords... this is ugly :(
			
			Matcher matcher = pattern.matcher( line );
			
			if ( ! matcher.matches() )
			{
				throw new SGFSyntaxException( "Illegal Move Format" );
			}
			
			String x = matcher.group( 2 ).toLowerCase();
			String y = matcher.group( 3 ).toLowerCase();
			
			// Both letters are shifted down by one, and a letter at or below 'a' gives an empty
			// string, which marks a pass.
			x = Util.parseCoords( x.charAt( 0 ) );
			y = Util.parseCoords( y.charAt( 0 ) );
			
			sgf.append( ";" ); // new node
			sgf.append( matcher.group( 1 ) + "[" ); // B or W
			sgf.append( x );
			sgf.append( y + "]" );
			
			// do not mark if it's a pass move
			if ( ! ( x.equals( "" ) || y.equals( "" ) ) )
			{
				sgf.append( "CR[" + x + y + "]" ); // mark current move
			}
			
			sgf.append( TERM );
		}
		
		// Closes the game tree; it is reached only when every line parsed.
		sgf.append( ")" );
	}
}
