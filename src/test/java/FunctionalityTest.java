/*
 * Tests the commands of FunctionalityManager.sendRequest by swapping CMD.out for an in-memory
 * UTF-8 stream and CMD.in for a reader over prepared answers, then checking the printed text and
 * the files left in a JUnit temporary directory. The write helper builds input files and send runs
 * one request at a time. The "beenden" command runs in a child JVM started on this class's main,
 * so its exit status, output and duration can be checked.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.io.CMD;
import javax.io.MyFileSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class FunctionalityTest {

	@TempDir
	Path dir;

	/**
	 * Sends the request through the chain with the given answers typed, and returns what it printed.
	 */
	String send(String request, String answers) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush and UTF-8 match CMD's own stream, so umlauts in the output compare equal as
		// Java strings.
		CMD.out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
		// Each "\n"-terminated answer serves one readLine, and an empty answers string makes the
		// first readLine return null.
		CMD.in = new BufferedReader(new StringReader(answers));
		new FunctionalityManager().sendRequest(request);
		return bytes.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Creating the parent directories first lets nested names like "y/z/ziel.txt" work, and the
	 * written path is returned for building requests.
	 */
	Path write(String name, String text) throws Exception {
		Path file = dir.resolve(name);
		Files.createDirectories(file.getParent());
		return Files.writeString(file, text);
	}

	@Test
	void openPrintsLinesOfFileAndEntriesOfFolder() throws Exception {
		Path file = write("sub/a.txt", "erste\nzweite\n");
		assertEquals("erste\nzweite\n", send("öffne " + file, ""));
		// The folder "sub" holds only a.txt, so exactly one entry name is expected.
		assertEquals("a.txt\n", send("öffne " + file.getParent(), ""));
	}

	@Test
	void searchPrintsEachMatchBelowTheRoot() throws Exception {
		Path one = write("x/ziel.txt", "");
		Path two = write("y/z/ziel.txt", "");
		// The root path is the answer to the prompt, and both matches are expected as absolute
		// paths.
		String shown = send("suche ziel.txt", dir + "\n");
		assertTrue(shown.startsWith("Geben Sie den Stammpfad an\n"));
		assertTrue(shown.contains(one.toAbsolutePath() + "\n"));
		assertTrue(shown.contains(two.toAbsolutePath() + "\n"));
	}

	@Test
	void deleteOnlyWhenAnsweredJa() throws Exception {
		Path file = write("a.txt", "x");
		// A capitalised "Ja" cancels, so only the exact lowercase "ja" deletes.
		assertTrue(send("lösche " + file, "Ja\n").endsWith("Abgebrochen...\n"));
		assertTrue(Files.exists(file));
		assertTrue(send("lösche " + file, "ja\n").endsWith("Datei wurde gelöscht!\n"));
		assertFalse(Files.exists(file));
	}

	@Test
	void helpAndUnknownCommand() {
		assertEquals("hilfe: Gibt für den entsprechenden Befehl die Hilfe an\n", send("hilfe hilfe", ""));
		assertEquals("Keine Hilfe für den Befehl 'öffne' verfügbar!\n", send("hilfe öffne", ""));
		assertEquals("Der Befehl 'lies a.txt' existiert nicht!\n", send("lies a.txt", ""));
	}

	@Test
	void runStartsOnlyExeWithEachTypedWordAsOneArgument() throws Exception {
		Path args = dir.resolve("args");
		// Each start appends one line to args with the argument count and the arguments joined by
		// spaces.
		String script = "#!/bin/sh\necho \"$#:$*\" >> '" + args + "'\n";
		Path other = write("tool.sh", script);
		Path exe = write("tool.exe", script);
		other.toFile().setExecutable(true);
		exe.toFile().setExecutable(true);
		// A non-.exe file gets neither a prompt nor a start, so its answer line is never read.
		assertEquals("", send("starte " + other, "a b\n"));
		// " a  b" must become exactly the two arguments a and b, which the script records as "2:a
		// b", while the empty answer below gives "0:".
		assertEquals("Argumente:  ", send("starte " + exe, " a  b\n"));
		assertEquals("Argumente:  ", send("starte " + exe, "\n"));
		// The processes run on their own, so this polls up to 50 × 100 ms for both lines, then
		// waits another 200 ms so a stray third line would also be caught.
		for(int i = 0; i < 50 && (!Files.exists(args) || Files.readAllLines(args).size() < 2); i++){
			Thread.sleep(100);
		}
		Thread.sleep(200);
		// Sorting removes the dependence on which process wrote first.
		assertEquals(List.of("0:", "2:a b"), Files.readAllLines(args).stream().sorted().toList());
	}

	@Test
	void fileTypeIsTheNameAfterTheLastDot() {
		// The dot in the folder name "d.x" must not count, only the file's own name.
		assertEquals("txt", MyFileSystem.getFileType(new File("d.x/a.b.txt")));
		assertEquals("", MyFileSystem.getFileType(new File("d.x/tool")));
	}

	@Test
	void copyIntoTheTypedFolderOnly() throws Exception {
		Path file = write("a/a.txt", "Inhalt ü\n");
		Path target = Files.createDirectory(dir.resolve("b"));
		assertTrue(send("kopiere " + file, target + "\n").endsWith("Fertig!\n"));
		assertArrayEquals(Files.readAllBytes(file), Files.readAllBytes(target.resolve("a.txt")));

		Path noFolder = dir.resolve("c");
		assertFalse(send("kopiere " + file, noFolder + "\n").contains("Fertig!"));
		// The typed target must already exist, because a missing folder is neither created nor
		// reported with "Fertig!".
		assertFalse(Files.exists(noFolder));
	}

	/**
	 * Started in a child JVM by closeSaysGoodbyeAndEndsWithStatusZero.
	 */
	public static void main(String[] args) {
		new FunctionalityManager().sendRequest("beenden");
	}

	@Test
	void closeSaysGoodbyeAndEndsWithStatusZero() throws Exception {
		long start = System.currentTimeMillis();
		// The child uses this JVM's java and classpath, and merging stderr into stdout means any
		// error text would break the exact output check.
		Process child = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "FunctionalityTest")
				.redirectErrorStream(true).start();
		String shown = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, child.waitFor());
		assertEquals("Tschüss!!!\n", shown);
		// The elapsed time of at least 3000 ms asserts that the program pauses before it ends.
		assertTrue(System.currentTimeMillis() - start >= 3000);
	}
}
