/*
 * Runs the real program's main on a daemon thread, waits for its first frame and then drives the
 * Swing components that CMD.createWindow lays out: the text area inside the scroll pane at
 * content-pane index 0 and the input field at index 1. A typed command must be echoed and followed
 * by the opened file's lines.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MyFileReaderTest {

	@TempDir
	Path dir;

	/**
	 * Polls for up to 100 × 100 ms and returns the text either way, so the assertions report what
	 * was shown.
	 */
	String waitFor(JTextArea area, String text) throws Exception {
		for(int i = 0; i < 100 && !area.getText().contains(text); i++){
			Thread.sleep(100);
		}
		return area.getText();
	}

	@Test
	void windowShowsPromptAndOpenedFile() throws Exception {
		Path file = Files.writeString(dir.resolve("a.txt"), "erste Zeile\nzweite Zeile\n");
		// Daemon, because main blocks on window input forever and must not keep the test JVM
		// alive.
		Thread program = new Thread(() -> MyFileReader.main(new String[0]));
		program.setDaemon(true);
		program.start();
		for(int i = 0; i < 100 && !(Frame.getFrames().length > 0 && Frame.getFrames()[0].isShowing()); i++){
			Thread.sleep(100);
		}
		Container window = ((JFrame) Frame.getFrames()[0]).getContentPane();
		JTextArea area = (JTextArea) ((JScrollPane) window.getComponent(0)).getViewport().getView();
		JTextField field = (JTextField) window.getComponent(1);
		assertTrue(waitFor(area, "Geben Sie einen Befehl ein:\n").startsWith("Geben Sie einen Befehl ein:\n"));

		// Runs on the event thread; postActionEvent fires the field's listener, which echoes the
		// line and queues it for CMD.in.readLine.
		SwingUtilities.invokeAndWait(() -> {
			field.setText("öffne " + file);
			field.postActionEvent();
		});
		String shown = waitFor(area, "zweite Zeile\n");
		assertTrue(shown.contains("öffne " + file + "\nerste Zeile\nzweite Zeile\n"), shown);
	}
}
