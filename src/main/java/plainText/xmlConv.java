package plainText;

import javax.xml.parsers.DocumentBuilderFactory;

public class xmlConv { //XML document to plain text
	
	public String xml2string(String file) throws Exception //returns the text content of the XML file
	{
		// The text of nested elements is joined with nothing added between them.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement().getTextContent();
	}
	
	public String remSpace(String s) //each run of white space becomes one space
	{
		// Leading and trailing runs also become one space; nothing is trimmed.
		return s.replaceAll("\\s+"," ");
	}
}
