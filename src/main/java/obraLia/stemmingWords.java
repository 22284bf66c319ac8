package obraLia;

import org.tartarus.snowball.ext.porterStemmer;

public class stemmingWords { //stems words with the english Porter stemmer
	
	private porterStemmer stemmer=new porterStemmer();
	
	public String[] stemVector(String[] words,stemmingWords stemW) //returns the words stemmed by stemW
	{
		String[] stemmed=new String[words.length];
		for (int i=0;i<words.length;i++)
		{
			// Uses the stemmer of stemW, not this instance's; the output keeps the input order and
			// length.
			stemW.stemmer.setCurrent(words[i]);
			stemW.stemmer.stem();
			stemmed[i]=stemW.stemmer.getCurrent();
		}
		return stemmed;
	}
}
