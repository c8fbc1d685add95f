/*
 * Tests Util's parsing helpers. A player line must split into name and rank tags. Result sentences
 * must map to RE values, or to nothing while a game is in progress. Each handicap from 2 to 9 must
 * place that many stones.
 */
package zenrivio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zenrivio.exception.SGFSyntaxException;

public class UtilTest
{
	@Test
	public void playerGetsNameAndRank()
		throws SGFSyntaxException
	{
		// The rank "9DP" comes out as 9P, and the name keeps its trailing space.
		assertEquals( "PW[Lee ]WR[9P]", Util.parsePlayer( "Lee 9DP", Converter.WHITE ) );
		assertThrows( SGFSyntaxException.class, () -> Util.parsePlayer( "Lee", Converter.BLACK ) );
	}

	@Test
	public void resultForms()
		throws SGFSyntaxException
	{
		assertEquals( "RE[W+R]", Util.parseResult( "White wins by resignation!" ) );
		assertEquals( "RE[B+3.5]", Util.parseResult( "Black wins by 3.5" ) );
		// The margin is found even when text comes before the number.
		assertEquals( "RE[W+12.5]", Util.parseResult( "White wins by win12.5" ) );
		// A game in progress gives an empty string, not an RE tag.
		assertEquals( "", Util.parseResult( "Progressing!" ) );
		assertThrows( SGFSyntaxException.class, () -> Util.parseResult( "Jigo" ) );
	}

	@Test
	public void handicapPlacesOneStoneEach()
	{
		for ( int num = 2; num <= 9; num++ )
		{
			String stones = Util.parseHandicap( num );
			// Counts '[' characters, one for each stone point.
			assertEquals( stones, num, stones.length() - stones.replace( "[", "" ).length() );
		}
		// The centre point is expected with 7 stones but not with 6.
		assertTrue( Util.parseHandicap( 7 ).contains( "[jj]" ) );
		assertFalse( Util.parseHandicap( 6 ).contains( "[jj]" ) );
	}
}
