package plainText;

import org.jsoup.Jsoup;

public class htmlConv { //HTML document to plain text
	
	public String html2string(String html) //returns the visible text of the page
	{
		// Tags are dropped and runs of white space become single spaces.
		return Jsoup.parse(html).text();
	}
}
