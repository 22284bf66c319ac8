/*
 * Runs the main methods of several classes and checks what they print to standard output.
 */
import static org.junit.jupiter.api.Assertions.*;

import Classifier.NaiveBayes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class MainsTest {

	String out(Executable main) throws Throwable //what the main prints
	{
		PrintStream old=System.out;
		ByteArrayOutputStream b=new ByteArrayOutputStream();
		System.setOut(new PrintStream(b));
		// System.out is restored in finally so that a failing main does not leave later tests
		// writing into the buffer.
		try { main.execute(); } finally { System.setOut(old); }
		return b.toString();
	}

	@Test
	void naiveBayesPrintsCategoryOfFileLast(@TempDir Path dir) throws Throwable {
		// Removes any catfile left by earlier runs, so only the two categories trained here are
		// saved.
		new File("catfile").delete();
		NaiveBayes nb=new NaiveBayes();
		nb.train(Files.writeString(dir.resolve("s"),"football striker goal").toString(),"Sport",0);
		nb.train(Files.writeString(dir.resolve("p"),"election tax vote").toString(),"Politics",0);
		nb.categoriesSerialize();
		String q=Files.writeString(dir.resolve("q"),"the striker scored a goal").toString();
		// The category must be the last printed line, so the trimmed output ends with a newline
		// followed by sport.
		assertTrue(out(()->NaiveBayes.main(new String[]{q})).trim().endsWith("\nsport"));
	}

	@Test
	void objSerPrintsFive() throws Throwable {
		assertEquals("5",out(()->Serialize.objSer.main(new String[0])).trim());
	}

	@Test
	void metamatchPrintsMailHeaders() throws Throwable {
		assertTrue(out(()->plainText.metamatch.main(new String[0])).contains("Subject--The Terminator\n"));
	}
}
