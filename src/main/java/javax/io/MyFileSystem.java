package javax.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers of the commands.
 */
public class MyFileSystem {

	/**
	 * The part of the name after its last dot; a name with no dot has no type ("").
	 */
	public static String getFileType(File file){
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	/**
	 * Copies the file into the existing directory, under the file's own name.
	 */
	public static void copyFile(File file, File dir) throws IOException{
		Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
	}
}
