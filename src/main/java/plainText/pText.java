package plainText;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class pText { //plain text document
	
	public String readFile(String file) throws IOException //returns the whole text of the file, line breaks kept
	{
		// Bytes are decoded with the platform default charset.
		return new String(Files.readAllBytes(Paths.get(file)));
	}
}
