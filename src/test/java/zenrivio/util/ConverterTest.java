/*
 * Tests conversion of NGF game records to SGF. A fixed handicap game must turn into an exact SGF
 * text, and malformed input must end in specific exceptions. Converting through the Model must
 * write the SGF next to the NGF and keep an existing SGF as a .old file. The convert helper runs
 * Converter on in-memory text, so most checks need no files.
 */
package zenrivio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.HeadlessException;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zenrivio.Model;
import zenrivio.exception.SGFParsingException;
import zenrivio.exception.SGFSyntaxException;

public class ConverterTest
{
	/** A handicap game with three moves, the last a pass */
	private static final String NGF = "Go Game\n19\nLee 3D\nKim 1K\nwww.example.org\n2\n0\n6\n"
		+ "DT[2005-03-12]\n0\nBlack wins by 2.5\n3\nPMABBEEEE\nPMACWQDQD\nPMADBAAAA\n";

	/** Its SGF representation */
	private static final String SGF = "(;GM[1]FF[4]RU[Japanese]AP[ZenriVio]"
		+ "PC[CyberOro - www.orozone.com]SZ[19]\r\n"
		+ "PW[Lee ]WR[3D]PB[Kim ]BR[1K]\r\n"
		+ "HA[2]AB[pd][dp]KM[6.5]DT[2005-03-12]RE[B+2.5]\r\n"
		+ ";B[dd]CR[dd]\r\n;W[pc]CR[pc]\r\n;B[]\r\n)";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void convertsAGame()
		throws Exception
	{
		assertEquals( SGF, convert( NGF ) );
	}

	@Test
	public void badInputEndsInAnError()
	{
		// A shortened move line gives a syntax error.
		assertThrows( SGFSyntaxException.class, () -> convert( NGF.replace( "PMADBAAAA", "PMxx" ) ) );
		// Input that stops after the board size gives a parsing error.
		assertThrows( SGFParsingException.class, () -> convert( "Go Game\n19\n" ) );
		// A board size that is not a number gives NumberFormatException.
		assertThrows( NumberFormatException.class, () -> convert( "Go Game\nnineteen\n" ) );
	}

	@Test
	public void modelWritesTheSgfBesideTheNgfAndKeepsTheOldOne()
		throws IOException
	{
		File ngf = folder.newFile( "game.ngf" );
		Files.writeString( ngf.toPath(), NGF );
		File sgf = folder.newFile( "game.sgf" );
		Files.writeString( sgf.toPath(), "earlier" );

		Model.getInstance().setIn( ngf );
		// the dialog that says where the file went needs a display
		assertThrows( HeadlessException.class, Model.getInstance()::convert );

		// The SGF file is already written before the dialog throws.
		assertEquals( SGF, Files.readString( sgf.toPath() ) );
		// The earlier game.sgf content is kept as game.old in the same folder.
		assertEquals( "earlier", Files.readString( new File( folder.getRoot(), "game.old" ).toPath() ) );
	}

	/**
	 * Runs Converter on a string and returns everything it wrote.
	 */
	private static String convert( String ngf )
		throws Exception
	{
		StringWriter sgf = new StringWriter();
		Converter.convert( new BufferedReader( new StringReader( ngf ) ), new PrintWriter( sgf ) );
		return sgf.toString();
	}
}
