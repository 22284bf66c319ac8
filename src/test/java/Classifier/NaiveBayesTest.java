/*
 * Trains Naive Bayes categories end to end: documents are written to a JUnit temp directory,
 * trained into named categories, saved to catfile in the working directory, and classified by a
 * fresh NaiveBayes. As the calls here use them, the format codes are 0 for plain text, 1 for HTML
 * and 2 for XML. Category names come back lower-cased even though they are trained capitalised.
 * Feature selection is also checked directly through topFeature and MI, and stop-word removal from
 * both a word list and a serialized set.
 */
package Classifier;

import static org.junit.jupiter.api.Assertions.*;

import dataTypes.Category;
import dataTypes.Document;
import featureVector.MI;
import featureVector.topFeature;
import obraLia.Stopwords;
import Serialize.Ser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class NaiveBayesTest {

	@TempDir
	Path dir;

	/**
	 * catfile sits in the working directory and outlives a test, so it is removed first; otherwise
	 * categories trained by an earlier test would join the scores.
	 */
	@BeforeEach
	void noCatfile() { new File("catfile").delete(); }

	String file(String name,String text) throws IOException //writes a test document
	{
		return Files.writeString(dir.resolve(name),text).toString();
	}

	/**
	 * Each call uses its own NaiveBayes, so the second category stands beside the first only
	 * through catfile, which categoriesSerialize rewrites at the end.
	 */
	void train(String cName,String... texts) throws IOException //trains plain-text documents into a category
	{
		NaiveBayes nb=new NaiveBayes();
		// The text's hash code gives each text its own file name within the category; two equal
		// texts would share one file.
		for (String t:texts) nb.train(file(cName+t.hashCode(),t),cName,0);
		nb.categoriesSerialize();
	}

	@ParameterizedTest
	@ValueSource(ints={1,2,3,4,5,6})
	void classifiesNewFilesWithEachFeatureSelection(int featSel) throws IOException {
		train("Sport","The football club signed a striker for the league","Football fans watched the cup final in the stadium","The tennis champion won the match at the open");
		train("Politics","The election results surprised the ruling party","Voters reject the tax plan of the government","Parliament debated the new tax law before the election");
		NaiveBayes nb=new NaiveBayes();
		assertEquals("sport",nb.classify(file("q1","A football striker scored in the cup match"),0,featSel));
		assertEquals("politics",nb.classify(file("q2","The government lost the tax vote in parliament"),0,featSel));
	}

	@Test
	void classifiesHtmlAndXmlByTheirText() throws IOException {
		NaiveBayes nb=new NaiveBayes();
		nb.train(file("s.html","<html><head><title>Match</title></head><body><p>football striker goal</p></body></html>"),"Sport",1);
		nb.train(file("p.xml","<news><item>election vote</item><item>tax parliament</item></news>"),"Politics",2);
		assertEquals("sport",nb.classify(file("q.html","<html><body><b>football</b> goal</body></html>"),1,1));
		assertEquals("politics",nb.classify(file("q.xml","<news><item>tax election</item></news>"),2,1));
	}

	@Test
	void categoryCountsTermOfEachOfItsDocuments() throws IOException { //a later document without the term keeps the earlier counts
		// Football appears three times in one Sport text, once in another and not at all in the
		// third, so the Sport score depends on the counts of every document being kept.
		train("Sport","x The football club signed a football striker for the football league","x Football fans watched the football cup final","x The tennis champion won at the open");
		train("Politics","x The election results surprised the ruling party","x Voters reject tax plan");
		assertEquals("sport",new NaiveBayes().classify(file("q","x football football"),0,1));
	}

	@Test
	void firstWordOfDocumentCounts() throws IOException {
		train("Sport","football club","football fans","tennis champion");
		train("Politics","election results","voters reject","tax plan","ruling party");
		assertEquals("sport",new NaiveBayes().classify(file("q","football"),0,1));
	}

	@Test
	void doubleSpacesAndHyphensSeparateWords() throws IOException {
		// The hyphen and the double spaces must split words, or goal and striker would not be
		// terms of Footy.
		train("Footy","football-goal  striker  match");
		train("Politics","election vote","tax law");
		assertEquals("footy",new NaiveBayes().classify(file("q","goal striker"),0,1));
	}

	@Test
	void categoryNamedAsPrefixOfAnotherScoresOnlyItsOwnTerms() throws IOException {
		train("Sport","football goal striker","football goal match");
		train("Sports","tennis racket court");
		assertEquals("sport",new NaiveBayes().classify(file("q","football goal"),0,1));
	}

	@Test
	void classifyWithoutCategoriesGivesNull() throws IOException {
		assertNull(new NaiveBayes().classify(file("q","football"),0,1));
	}

	@Test
	void topFeaturesKeepEqualCountsAndRejectUnknownMethod() throws Exception {
		Category c=new Category("sport");
		// A Document with an empty word vector and a term-count map in which goal and match tie at
		// 2.
		c.addDocument(new Document(new Vector<>(),Map.of("goal",2.0,"match",2.0)));
		Map<String,Double> v=Map.of("goal",1.0,"match",1.0);
		assertEquals(2,new topFeature().features(v,1,50,List.of(c)).size());
		// 7 lies outside the methods 1 to 6 and must throw.
		assertThrows(Exception.class,()->new topFeature().features(v,7,50,List.of(c)));
	}

	@Test
	void selectionMethodsCountEveryCategoryAndKeepTheAskedNumber() throws Exception {
		Category a=new Category("a"),b=new Category("b");
		a.addDocument(new Document(new Vector<>(),Map.of("ball",1.0,"football",1.0)));
		b.addDocument(new Document(new Vector<>(),Map.of("vote",1.0)));
		Map<String,Double> v=Map.of("ball",1.0,"football",1.0,"vote",1.0);
		assertTrue(new topFeature().features(v,4,50,List.of(a,b)).contains("ball")); //IG: a term that ends another term
		assertEquals(2,new topFeature().features(v,6,2,List.of(a,b)).size()); //SFS_MI
		assertEquals(3,new topFeature().features(v,6,50,List.of(a,b)).size());
		assertEquals(0,new topFeature().features(Map.of("zebra",1.0),6,50,List.of(a,b)).size()); //no known term
		MI mi=new MI();
		mi.topfeatures(50,v,List.of(a,b));
		assertEquals(1.0,mi.miCounts().get("vote")); //N is every document
	}

	@Test
	void stopWordsFromListAndFromSerializedSet() throws Exception {
		String[] words={"Zebra","gnu","quokka"};
		// Zebra is removed by the list entry zebra, so matching ignores letter case here.
		assertArrayEquals(new String[]{"gnu"},new Stopwords().remStopWords(words,file("list","zebra\nquokka\n")));
		new Ser().serjavaObj(new HashSet<>(List.of("gnu")),"stopwordsfile");
		// The no-argument overload reads its set from stopwordsfile in the working directory,
		// which is written just above with Ser.
		assertArrayEquals(new String[]{"Zebra","quokka"},new Stopwords().remStopWords(words));
	}
}
