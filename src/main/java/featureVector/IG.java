package featureVector;

import dataTypes.Category;
import dataTypes.Document;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class IG implements FeaturesSelector { //class that will find the features by Information Gain method
	
	public Vector<String> topfeatures(Integer number,Map<String,Double> vector,List<Category> categories)
	{
		// Sum of all occurrence counts over every training document.
		double numterm=0; //overall number of terms in the categories
		double numdoc=0; //number of overall document in set
		double sumcatP=0; //penalty of information term gained` - first part
		Map<String,Double> prior=new HashMap<String,Double>(); // prior probability list
		HashSet<String>diffTerms= new HashSet<String>(); //all different terms
		HashSet<String> catNames=new HashSet<String>();
		Map<String,Double> termP=new HashMap<String,Double>(); //P(t)
		Map<String,Double> termcatP=new HashMap<String,Double>(); //P(t,c)
		Map<String,Double> categoryTerms=new HashMap<String,Double>(); //Tc- sum of terms in set
		
		
		for (Category c:categories) //JUST FOR COUNTING NECESSARY VALUES 
		{
			catNames.add(c.getName());
			for (Document d:c.documents)
			{
			for (String s:d.vector.keySet())
			{
			if (!diffTerms.contains(s)) diffTerms.add(s); 
				
				double value=d.vector.get(s);
				
				// termP and termcatP are collected only for terms of the input vector.
				if (vector.keySet().contains(s))
				{
					if(termP.containsKey(s)) 
						{ termP.put(s, termP.get(s)+value);}
					else termP.put(s, value);	
					
					// The key is the category name followed by the term, for example
					// "sport"+"ball" gives "sportball".
					if(termcatP.containsKey(c.getName()+s)) 
					{ termcatP.put(c.getName()+s, termcatP.get(c.getName()+s)+value);}
					else termcatP.put(c.getName()+s, value);
				}
				
				if(categoryTerms.containsKey(c.getName())) 
				{ categoryTerms.put(c.getName(), categoryTerms.get(c.getName())+d.vector.get(s));}
				else categoryTerms.put(c.getName(), d.vector.get(s));
				
				numterm=numterm+value;
			}
		}
			// Document counts are summed per name, so categories sharing a name are merged.
			if (prior.containsKey(c.getName()))
					prior.put(c.getName(), prior.get(c.getName())+c.documents.size());
			else prior.put(c.getName(), (double)c.documents.size());
			numdoc+=c.documents.size();	
	}
		
		for (String k:prior.keySet()) //CALCULATION OF SUM FOR PENALITY(SUM{i=1->n},P(Ci)*log(P(Ci)))
		{
			// Class entropy: with 2 and 2 documents, this gives 2*0.5*ln 0.5 = -0.693, negated
			// below to 0.693. With no documents numdoc is 0 and the result is NaN.
			sumcatP+=prior.get(k)/numdoc*Math.log(prior.get(k)/numdoc);
		}
		sumcatP=-sumcatP;
		
		// A zero entry for every category/term pair makes each category contribute below, even
		// where the term never occurs in it.
		for (Category c:categories)
		for (String term:vector.keySet())
			if (!termcatP.keySet().contains(c.getName()+term))
				termcatP.put(c.getName()+term,(double) 0);
		
		Map<String,Double> counts=new HashMap<String,Double>();	//counts will represent the Information gain
		System.out.println(diffTerms.size());
		for (String term:vector.keySet())  //CALCULATION OF INFORMATION GAIN FOR EVERY TERM
		{
			double firstP=0; //PART FOR case there is the term
			double secondP=0;//for case there is not INFROMATION GAIN METHOD wit Kronecker Delta
			
			for (String mk:termcatP.keySet())
			{
				// A plain suffix match can pair a key with a different category/term split. The
				// catNames check below keeps only splits whose prefix is a real category. Terms
				// never seen in training get no count.
				if (mk.endsWith(term)&&(diffTerms.contains(term))) //just for paires category|term where is the term in documents
				{
					String c=mk.substring(0,mk.length()-term.length());
					if (!catNames.contains(c)) continue;
					double tcP=termcatP.get(mk)/numterm; //P(t,c)
					double tP=termP.get(term)/numterm;		//P(t)
					
					double contP=(tcP+1)/tP; //(P(t,c)+1)/P(t) - IG methoc with Kronecker Delta
					// firstP and secondP are recomputed per category and summed into counts.
					firstP=contP*Math.log(contP); 
					
					System.out.print(mk+" "+termcatP.get(mk)+"/"+numterm+"/"+termP.get(term)+"/"+numterm+" ");
					double nontcP=(categoryTerms.get(c)-termcatP.get(mk))/numterm;//share of the other terms of the category
					double nontP=(numterm-termP.get(term))/numterm;//share of all the other terms
					double connontP=(nontcP+1)/nontP;
					System.out.println(mk+" "+(categoryTerms.get(c)-termcatP.get(mk))+"/"+numterm+"/"+ (numterm-termP.get(term))+"/"+numterm);
					secondP=connontP*Math.log(connontP); 
					
					if (counts.containsKey(term))
						counts.put(term, counts.get(term)+firstP+secondP);
					else counts.put(term, firstP+secondP);
				}
					
				
					
			}
		}
		System.out.println(sumcatP);
	for (String term:counts.keySet())
		counts.put(term, (counts.get(term)+sumcatP)*termP.get(term)/numterm); //INFORTMATION GAIN-TERM WEIGHT
		
		return BIF.top(counts, vector, number); //COUNTING THE METHOD
	}

}
