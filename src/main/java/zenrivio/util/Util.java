/*
 * Static helpers that turn single NGF header and move fields into SGF property text for Converter:
 * player name and rank, handicap stones, game result and one board coordinate. They keep no state
 * and either return the SGF fragment or throw SGFSyntaxException when the text does not fit.
 */
package zenrivio.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenrivio.exception.SGFSyntaxException;

public class Util
{
	/**
	 * The whole line must match: a name, optional whitespace, then a kyu rank (one or two digits
	 * and K) or a dan rank (one digit and D or DP); white yields PW and WR, any other colour PB
	 * and BR.
	 */
	public static String parsePlayer( String player, int color )
		throws SGFSyntaxException
	{
		StringBuffer sb = new StringBuffer();
		
		 // allow any kind of A-Za-z0-9_ characters in names
		String name_regex = "([A-Za-z0-9_][A-Za-z0-9_.\\s]*)\\s*";
		// japanese ranks (dan, kyu)
		String rank_regex = "(([0-9]{1,2}K)|([0-9](D|DP))){1}";
		
		Pattern pattern = Pattern.compile( name_regex + rank_regex );
		Matcher matcher = pattern.matcher( player );
		
		if ( matcher.matches() )
		{
			String name = matcher.group( 1 );
			String rank = matcher.group( 2 );
			// Professional ranks lose the D, so 5DP becomes 5P.
			rank = rank.replace( "DP", "P" );
			
			if ( color == Converter.WHITE )
			{
				sb.append( "PW[" + name + "]" );
				sb.append( "WR[" + rank );
			}
			else
			{
				sb.append( "PB[" + name + "]" );
				sb.append( "BR[" + rank );
			}
			
			sb.append( "]" );
			
			return sb.toString();
		}
		else
		{
			throw new SGFSyntaxException( "illegal player syntax '" + player +
				"'" );
		}
	}
	
	/**
	 * Stones are added cumulatively by threshold, so 6 gives AB[pd][dp][pp][dd][pj][dj]; 0 or 1
	 * yields an empty string, which adds nothing after HA.
	 */
	public static String parseHandicap( int num )
	{
		StringBuffer sb = new StringBuffer();
				
		if ( num >= 2 )
		{
			sb.append( "AB[pd][dp]" );
		}
		
		if ( num >= 3 )
		{
			sb.append( "[pp]" );
		}
		
		if ( num >= 4 )
		{
			sb.append( "[dd]" );
		}
		
		if ( num >= 6 )
		{
			sb.append( "[pj][dj]" );
		}
		
		if ( num >= 8 )
		{
			sb.append( "[jp][jd]" );
		}
		
		// The centre point belongs to the odd handicaps 5, 7 and 9 only.
		if ( num == 5 || num == 7 )
		{
			sb.append( "[jj]" );
		}
		else if ( num == 9 )
		{
			sb.append( "[jj]" );
		}
		
		return sb.toString();
	}
	
	public static String parseResult( String str )
		throws SGFSyntaxException
	{
		String color = "(White|Black) wins by ";
		String typ = "((R|r)esign|resignation|[0-9]{1,3}\\.[05]|[0-9]{1,3}).*";
		String buggy_typ = "(win[0-9]{1,3}\\.[05]|win[0-9]{1,3}).*";
		
		Pattern end_pattern = Pattern.compile( color + typ );
		Pattern progressing_pattern = Pattern.compile( "Progressing!" );
		Pattern buggy_pattern = Pattern.compile( color + buggy_typ );
		
		Matcher matcher = end_pattern.matcher( str );
		Matcher progressing_matcher = progressing_pattern.matcher( str );
		Matcher buggy_matcher = buggy_pattern.matcher( str );
		
		// Checked first: an unfinished game produces no RE property at all.
		if ( progressing_matcher.matches() )
		{
			// game is progressing
			return new String();
		}
		else if ( matcher.matches() )
		{
			// proper result line
			StringBuffer sb = new StringBuffer( "RE[" );
			
			if ( matcher.group( 1 ).equals( "White" ) )
			{
				sb.append( "W+" );
			}
			else
			{
				sb.append( "B+" );
			}
			
			// Any resignation spelling becomes R; otherwise the score is copied, so 'White wins by
			// 3.5 points' gives RE[W+3.5].
			if ( matcher.group( 2 ).equals( "resignation" ) |
				matcher.group( 2 ).equals( "resign" ) |
				matcher.group( 2 ).equals( "Resign" ) )
			{
				sb.append( "R" );
			}
			else
			{
				sb.append( matcher.group( 2 ) );
			}
			
			sb.append( "]" );
			
			return sb.toString();
		}
		else if ( buggy_matcher.matches() )
		{
			// buggy result line with win$
			StringBuffer sb = new StringBuffer( "RE[" );
			
			if ( buggy_matcher.group( 1 ).equals( "White" ) )
			{
				sb.append( "W+" );
			}
			else
			{
				sb.append( "B+" );
			}
			
			if ( buggy_matcher.group( 2 ).equals( "resignation" ) )
			{
				sb.append( "R" );
			}
			else
			{
				int strlen = buggy_matcher.group( 2 ).length();
				
				// Drops the leading 'win' of the malformed form, e.g. 'win12.5' gives 12.5.
				sb.append( buggy_matcher.group( 2 ).substring( 3, strlen ) );
			}
			
			sb.append( "]" );
			
			return sb.toString();
		}
		else
		{
			throw new SGFSyntaxException( "illegal result syntax: '" +
					str + "'" );
		}
	}

	/**
	 * Shifts the letter back by one, so 'e' gives "d"; 'a' and anything lower give an empty
	 * string, which Converter treats as a pass.
	 */
	public static String parseCoords( char c )
	{
		char[] coord = new char[1];
		
		// omit coordinates for passes
		if ( c > 'a' )
		{
			// offset coordinates
			c -= 1;
			coord[0] = c;
			return new String( coord );
		}
		else
		{
			return new String();
		}
	}
}
