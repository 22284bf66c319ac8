package Classifier;

import Serialize.Ser;

import dataTypes.Category;
import dataTypes.Document;

import featureVector.topFeature;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import plainText.htmlConv;
import plainText.pText;
import plainText.xmlConv;

import taltaTo.taltaTo_2;

import obraLia.Stopwords;
import obraLia.stemmingWords;

public class NaiveBayes {
	
	
	
	private final String catfile = "catfile"; //name of file, where the categories are serialized
	
	private int numFeatures=50; //number of selected features
	
	public void setnumFeat(int num) //method will set the number of selected featrures
	{ numFeatures=num;}
	
	public int getnumFeat() //method will return the number of selected features
	{return numFeatures;}
	
	Vector<Category> categories=null; //variable that keeping the list of categories during runtime
	
	/**
	 * Only updates the in-memory categories; call categoriesSerialize afterwards to keep them.
	 * Exceptions are printed and swallowed.
	 */
	public void train(String file,String cName,int docType) //public method, that will serve for creating categories 
	{
		try {
			apply(file,cName,docType,-1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null if anything throws, including a missing or unreadable category file.
	 */
	public String classify(String file,int docType,int featSel)//public method, that will serve for classifying document. 
							//The method returns name of classified domain.
	{
	String cc=null;
	try {
		cc=apply(file,"",docType,featSel);
	} catch (Exception e) {
		e.printStackTrace();
	} 
	return cc;
	}
	
	/**
	 * docType 0 is plain text, 1 is HTML and 2 is XML. Any other value gives an empty input, which
	 * trains or classifies an empty vector.
	 */
	public String apply(String file,String cName,int docType,int featSel) throws Exception //the main method
  {
		String input=""; 
		switch (docType) //according to document type, document is converted to plain text 
		{
			case 0:
				pText ptext= new pText();
				input=ptext.readFile(file);
				break;
			case 1:
				pText ptext1= new pText();
				htmlConv html2text=new htmlConv();
				input=html2text.html2string(ptext1.readFile(file));
				break;
			case 2:
				xmlConv xmlconv=new xmlConv();
				input=xmlconv.remSpace(xmlconv.xml2string(file));
				break;
			default:
				input="";
				break;
		}
		
		// Leading whitespace in the text gives an empty first token after the split; the length
		// check below drops it.
		String[] v=input.replaceAll(",|;|:|\"|'|:|\\(|\\)|_","").replaceAll("\n|\t|\\.|-"," ").split("\\s+");
	
		Stopwords sw=new Stopwords();
		stemmingWords stemW=new stemmingWords(); 
		String[] vv=stemW.stemVector(sw.remStopWords(v,"src/main/java/obraLia/stopwords"),stemW);	
		// The first line removes special characters, turns line breaks, tabs, dots and hyphens into spaces, then splits by whitespace
		// Second line removes stopwords and stems the words. Because stopwords don't have relevant information, we can remove them.
		Map<String,Double> vector=new HashMap<String,Double>();
		// Builds term frequencies. Single-character tokens are kept only if they are a letter or
		// digit. For example "go go a !" gives {go=2.0, a=1.0}.
		for (String s:vv)
			if ((s.length()!=1||Character.isLetterOrDigit(s.charAt(0)))&&s.length()!=0) 
			{
				if (vector.containsKey(s))
					vector.put(s, vector.get(s)+1);
				else vector.put(s, (double)1);
			}
		// A featSel of -1 means train: the vector is filed under cName and null is returned. Any
		// other value is passed to the feature selector.
		if (featSel==-1)
			{train(vector,cName); return null;}
		else
			{ return classify(vector,featSel);}
	}
	
	public void train(Map<String,Double> vector,String cName) throws IOException, ClassNotFoundException
	{
		// Categories are loaded only once per instance. If loading fails, training starts from an
		// empty list, and the next serialize writes only the new categories.
		if (categories==null) 
		{try{categories=categoriesDeserialize();} catch (Exception e) //load serialized categories
			{categories=new Vector<Category>();}
		}
		// Names are lowercased before lookup, so "Sport" and "sport" share one category.
		Category c=Category.getCategory(cName.toLowerCase(), categories); //check, if the chategory alredy exists 
		if (c==null) {
			c=new Category(cName.toLowerCase()); //if there is no category with this name, then create new
			categories.add(c);
			}
		c.addDocument(new Document(new Vector<>(),vector)); //add document to classified category
	}
	public String classify(Map<String,Double> v,int featSel) throws Exception
	{
		// Unlike train, a failed load propagates here, and classify(String,...) turns it into
		// null.
		if (categories==null) categories=categoriesDeserialize();
		topFeature tf=new topFeature();
		Vector<String> vector=tf.features(v, featSel, numFeatures, categories); //select top features
		
		taltaTo_2 vc=new taltaTo_2();  //create an object of class taltaTo_2
		vc.vectorClassify(vector,categories); //method that stem vector and classified terms are deleted
		
		return vc.applyNB(vector,categories); //apply naive baiyes
	}
	
	public Vector<Category> categoriesDeserialize() throws IOException, ClassNotFoundException //method that will load categories
	{	
		Ser ser = new Ser(); //create an object to serialize and deserialize
		
		return (Vector<Category>)ser.deserjavaObj(catfile); //deserialization
	}
	
	public void categoriesSerialize() throws IOException //method that will serialize categories
	{
		Ser ser= new Ser(); //create an object to serialize and deserialize
		
		ser.serjavaObj(categories, catfile); //serializes categories
	}
	
	/**
	 * Classifies args[0] as plain text with feature selector 1.
	 */
	public static void main(String args[]) throws IOException, ClassNotFoundException //test method for the purpose of testing the class and its methods
	{
		String file=args[0];
		NaiveBayes p=new NaiveBayes();
		String cName=p.classify(file, 0,1);  
	
		System.out.println(cName);
	}

}
