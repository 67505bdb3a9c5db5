package javax.io;

import java.awt.BorderLayout;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The program's console: System.out and System.in until createWindow, then the window's.
 */
public class CMD {

	public static PrintStream out = System.out;

	public static BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));

	/**
	 * Opens the main window: a read-only text area that shows what is written to out, and an
	 * input field whose lines, on Enter, are read from in.
	 */
	public static void createWindow(){
		JFrame frame = new JFrame("MyFileReader");
		JTextArea area = new JTextArea(25, 80);
		area.setEditable(false);
		JTextField field = new JTextField();
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		field.addActionListener(e -> {
			String line = field.getText();
			area.append(line + "\n");
			field.setText("");
			lines.add(line);
		});
		frame.add(new JScrollPane(area));
		frame.add(field, BorderLayout.SOUTH);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();

		out = new PrintStream(new OutputStream(){
			@Override
			public void write(int b){
				write(new byte[]{(byte) b}, 0, 1);
			}

			// PrintStream hands over whole characters, so each chunk decodes on its own.
			@Override
			public void write(byte[] b, int off, int len){
				String text = new String(b, off, len, StandardCharsets.UTF_8);
				SwingUtilities.invokeLater(() -> area.append(text));
			}
		}, true, StandardCharsets.UTF_8);
		in = new BufferedReader(Reader.nullReader()){
			@Override
			public String readLine() throws InterruptedIOException{
				try{
					return lines.take();
				}catch(InterruptedException ex){
					throw new InterruptedIOException();
				}
			}
		};
		frame.setVisible(true);
		field.requestFocusInWindow();
	}
}
