package taltaTo;

import dataTypes.Category;
import dataTypes.Document;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

public class taltaTo_2 {

	private HashMap<String, Double> Tokens= new HashMap<String, Double>();   // vectors of all categories
	private HashMap<String, Double> condprob= new HashMap<String, Double>();  // conditional probabilities of each category
	private HashMap<String, Double> scores= new HashMap<String, Double>();
	private Hashtable<String, Double> prior= new Hashtable<String, Double>();
	private HashMap<String, Double> cSize= new HashMap<String, Double>();
	private HashSet<String> vocabulary= new HashSet<String>();  		 //distinct lowercase terms of all categories combined

	/**
	 * Totals live in instance fields and are never reset, so another call on this instance adds to
	 * them.
	 */
	public void vectorClassify(Vector<String> v,Vector<Category> categories){
		System.out.println("\n");
		double N=0; // num documents in database
		for (Category c: categories){
			N+= c.documents.size();
		}
		for(Category cat: categories){ // calculates prior probabilities and sizes of each category and vector
			double NC= cat.documents.size();
			// Share of all documents, e.g. 30 of 100 gives 0.3.
			prior.put(cat.getName(),NC/N);
		
			for (Document d:cat.documents){
				for (String s:d.vector.keySet()){
					if(cSize.containsKey(cat.getName())){
						cSize.put(cat.getName(), cSize.get(cat.getName())+d.vector.get(s));
					}
					else
						cSize.put(cat.getName(),d.vector.get(s));
					if (!vocabulary.contains(s.toLowerCase()))
						vocabulary.add(s.toLowerCase());
				}
			}			
		}
		HashSet<String> repeatingTerms = new HashSet<String>();
		for (String term: v){   //loops for each term in the document
			if (!repeatingTerms.contains(term)){
				for (Category c:categories){   // loops through all categories to check for frequency of new document term
					for(Document d:c.documents){ //loops through all documents and their vector representation adding up their frequency
						if (d.vector.containsKey(term)){
							// Keys join category name and term without a separator, e.g.
							// "sports"+"ball" is "sportsball".
							if (Tokens.containsKey(c.getName()+term))
								Tokens.put(c.getName()+term, Tokens.get(c.getName()+term)+d.vector.get(term));
							else Tokens.put(c.getName()+term, d.vector.get(term));
						}
						else if (!Tokens.containsKey(c.getName()+term)) Tokens.put(c.getName()+term, 0.0);
					}
				}
			}
			repeatingTerms.add(term);
		}
		//calculate conditional probabilities for each token in each category
		for (String mk: Tokens.keySet()){
			for(String cName: cSize.keySet()){
				if (mk.startsWith(cName) && repeatingTerms.contains(mk.substring(cName.length()))){
					// Add-one smoothing: weight 3, vocabulary 10 and category size 40 give 4/50 =
					// 0.08.
					double nominator= Tokens.get(mk)+1;
					double denominator = vocabulary.size()+ cSize.get(cName);
					condprob.put(mk, nominator/denominator);
				}
			}
		}	
	}
		
	
	public String applyNB(Vector<String> v,Vector<Category> categories){
		for (String c: prior.keySet()){
			// Summing logarithms keeps many small probabilities from underflowing; needs
			// vectorClassify run first.
			scores.put(c, Math.log(prior.get(c)));
			
		}
		for(String term:v){ //loop for each term in the document
			for(String c: prior.keySet()){  // loop tru all categories
				if (condprob.containsKey(c+term)){  // the condition probability of the term in the category
					double  scor= scores.get(c);
					scores.put(c, scor + (Math.log(condprob.get(c+term))));
				}
			}
		}
		String max= null;
		double maxValue =Double.NEGATIVE_INFINITY;
		for( String c: scores.keySet()){
			double value= scores.get(c);
			System.out.print(c);
			System.out.println(scores.get(c));
			// Ties keep the first category in map order; null when there are no categories.
			if (value > maxValue){
				max= c;
				maxValue=value;
			}
		}
		return max;
	}
	
}
