/*
 * Pulls metadata into Properties objects with regular expressions. metahtml cuts the string into
 * one fragment per meta tag and reads its name, content, charset and http-equiv attributes, giving
 * one Properties per tag. metamail reads mail header lines into a single Properties. main runs
 * metamail and prints every key--value pair.
 */
package plainText;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class metamatch {
	private static Vector<Properties> metahtml(String s){
		s="<!DOCTYPE html><html><head><meta content=text/html; charset=UTF-8 http-equiv=content-type><meta name=keywords content=p\u0159elo\u017eit, p\u0159eklady, p\u0159eklad, p\u0159eklada\u010d, strojov\u00fd p\u0159eklad, p\u0159eklad online><meta name=description content=Bezplatn\u00e1 online p\u0159ekladatelsk\u00e1 slu\u017eba spole\u010dnosti Google pro okam\u017eit\u00fd p\u0159eklad text\u016f a webov\u00fdch str\u00e1nek. Tento p\u0159eklada\u010d podporuje: \u010desky, afrik\u00e1nsky, alb\u00e1nsky, anglicky, arabsky, arm\u00e9nsky, \u00e1zerb\u00e1jd\u017e\u00e1nsky, baskicky, b\u011blorusky, beng\u00e1lsky, bulharsky, \u010d\u00ednsky, d\u00e1nsky, estonsky, filip\u00ednsky, finsky, francouzsky, galicijsky, gruz\u00ednsky, gud\u017ear\u00e1tsky, haitsk\u00e1 kreol\u0161tina, hebrejsky, hindsky, holandsky, chorvatsky, indon\u00e9sky, irsky, islandsky, italsky, japonsky, jidi\u0161, kannadsky, katal\u00e1nsky, korejsky, latinsky, litevsky, loty\u0161sky, ma\u010farsky, makedonsky, malajsky, maltsky, n\u011bmecky, norsky, persky, polsky, portugalsky, rumunsky, rusky, \u0159ecky, slovensky, slovinsky, srbsky, svahilsky, \u0161pan\u011blsky, \u0161v\u00e9dsky, tamilsky, telu\u017esky, thajsky, turecky, ukrajinsky, urdsky, vel\u0161sky, vietnamsky><meta name=robots content=noodp><meta name=google content=notranslate></head><body><h1>ahoj</h1></body></html>";
		// Each match starts at <meta and runs until the next <meta, </head, <title, <base, <link,
		// <style or <script, or until a line break, since . excludes newlines, so each fragment
		// holds one tag's attributes.
		Pattern p= Pattern.compile("<meta(?:(?!<meta|</head|<title|<base|<link|<style|<script).)*");
		Matcher m=p.matcher(s);
		Vector<String> v= new Vector<String>();
		while (m.find()) v.add(m.group());
		Vector<Properties> propvec=new Vector<Properties>();
	    for (String ss:v){
	    	Properties prop=new Properties();
			// The key is the text before = and the value is what follows, up to a stop character;
			// e.g. <meta content=text/html; charset=UTF-8 http-equiv=content-type> gives
			// content→text/html, charset→UTF-8, http-equiv→content-type.
			p= Pattern.compile("name=([^;> ])*");
			m=p.matcher(ss);
			if (m.find()) {
				String str=m.group();
				prop.put(str.substring(0,4), str.substring(5));
			}
			// Unlike the other attributes, content keeps spaces, so a value of several words is
			// read whole up to > or ;.
			p= Pattern.compile("content=([^>;])*");
			m=p.matcher(ss);
			if (m.find()) {
				String str=m.group();
				prop.put(str.substring(0,7), str.substring(8));
			}
			p= Pattern.compile("charset=([^>; ])*");
			m=p.matcher(ss);
			if (m.find()) {
				String str=m.group();
				prop.put(str.substring(0,7), str.substring(8));
			}
			p= Pattern.compile("http-equiv=([^>; ])*");
			m=p.matcher(ss);
			if (m.find()) {
				String str=m.group();
				prop.put(str.substring(0,10), str.substring(11));
			}
			propvec.add(prop);
	    }

		return propvec;
	}
	
	private static Vector<Properties> metamail (String s){
		Vector<Properties> propvec=new Vector<Properties>();
		Properties prop=new Properties();
		s="From: Sam \n" +
				"To: editor@mail.example \n" +
				"Sent: Saturday, February 25, 2006 4:57 PM \n" +
				"Subject: The Terminator\n\n" +
				"Dear Editor,\n" +
				"A few months ago I discovered your website and have been hooked ever since.";
		// Each search is unanchored and . stops at a newline, so the first occurrence anywhere
		// yields the rest of its line. The value keeps any trailing spaces, and a header that is
		// absent adds no key.
		Pattern p= Pattern.compile("To: .*");
		Matcher m=p.matcher(s);
		if (m.find()) {
			String str=m.group();
			// The substring bounds match each label: for "Subject: abc" the key is Subject
			// (indexes 0 to 6) and the value is abc (from index 9).
			prop.put(str.substring(0,2), str.substring(4));
		}
		p= Pattern.compile("From: .*");
		m=p.matcher(s);
		if (m.find()) {
			String str=m.group();
			prop.put(str.substring(0,4), str.substring(6));
		}
		p= Pattern.compile("Sent: .*");
		m=p.matcher(s);
		if (m.find()) {
			String str=m.group();
			prop.put(str.substring(0,4), str.substring(6));
		}
		p= Pattern.compile("Date: .*");
		m=p.matcher(s);
		if (m.find()) {
			String str=m.group();
			prop.put(str.substring(0,4), str.substring(6));
		}
		p= Pattern.compile("Subject: .*");
		m=p.matcher(s);
		if (m.find()) {
			String str=m.group();
			prop.put(str.substring(0,7), str.substring(9));
		}
		p= Pattern.compile("CC: .*");
		m=p.matcher(s);
		if (m.find()) {
			String str=m.group();
			prop.put(str.substring(0,2), str.substring(4));
		}
		p= Pattern.compile("Encrypted: .*");
		m=p.matcher(s);
		if (m.find()) {
			String str=m.group();
			prop.put(str.substring(0,9), str.substring(11));
		}
		// All headers share one Properties, which is returned as a one-element vector.
		propvec.add(prop);
		return propvec;
	}
	
	public static void main (String[] args){
		Vector<Properties> v=metamail(new String());
		for (Properties prop:v){
			// Properties is hash-based, so the keys print in no fixed order.
			Enumeration e=prop.propertyNames();
			while (e.hasMoreElements()){
				String key=e.nextElement().toString();
				System.out.println(key+"--"+prop.getProperty(key));
			}
		}
	}
}
