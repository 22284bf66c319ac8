package obraLia;

import Serialize.Ser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Vector;

public class Stopwords {
	 private final String stopwordsfile="stopwordsfile";
	 /**
	  * Static, so all instances share one set; reading a file adds to it and nothing here clears
	  * it.
	  */
	 private static HashSet<String> stopWords= new HashSet<String>(); // all stopwords from repetoire
	  
	 private void fileRead(String nameFile) {  //reads file and fills all stopwords into the set
		 File file= new File(nameFile);  // file containing stopwords
		 if (!file.exists() || !file.canRead()) {
	            System.out.println("Cant read a file"+file);
	            
	        }
		try {
			FileReader fr=new FileReader(file);
			BufferedReader in= new BufferedReader(fr);
			String line;
			while ((line=in.readLine())!=null){
				stopWords.add(line);
			}
			return;
			
		} catch (IOException e) {
			System.out.println("File disappeared");
		}
	 }
	 
	 public String[] remStopWords(String [] vocabulary,String file){ // removing stpwords with a file
		 fileRead(file);
		 Ser ser=new Ser();
		 try {
			// The whole accumulated set goes to "stopwordsfile", which the one-argument overload
			// loads.
			ser.serjavaObj(stopWords, stopwordsfile);//serializing object
		} catch (IOException e) {
			e.printStackTrace();
		}
		 return iter(vocabulary); // running iteration outside of reading file
	 }
	 public String[] remStopWords(String [] vocabulary){ // loads stopwords from the serialized file
		 Ser ser=new Ser();
		 try {
			// If loading throws, the set keeps its previous contents.
			stopWords=(HashSet) ser.deserjavaObj(stopwordsfile);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		 return iter(vocabulary);
	 }
	 
	 public String[] iter(String [] vocabulary){ 			// removes all stopwords from vocabulary
		 Vector<String> newVocabulary= new Vector<String>();	
		 for(int i=0;i<vocabulary.length;i++){
			 // A term is dropped only when its lowercase form equals a stored line; kept terms
			 // retain order and case.
			 if (!stopWords.contains(vocabulary[i].toLowerCase())) 			// if vocabulary term isnt in stopwords, allow
				 newVocabulary.add(vocabulary[i]);	
		 }
		 for (String tt: newVocabulary){
			 if  (tt.equals("the"))
				 System.out.println("hurryyyyyyyyyyyyyyyyyyyyyyyy");
		 }
		 String [] newString= new String[newVocabulary.size()]; // returns string array without stopwords  
		 newVocabulary.toArray(newString);
		return newString ;
		
	 }
}
