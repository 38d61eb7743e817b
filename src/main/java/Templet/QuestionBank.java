/*
 * Picks the next quiz question from a bundled text file and splits it into fields. The constructor
 * advances a counter kept in PrefsStore, wrapping below 50, so each new instance moves to the
 * following line. It then loads every line into the static questions array and splits the selected
 * one on '@' into questionParts.
 */
package Templet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class QuestionBank {
	public static String questions[] = new String[51];
	public static String questionParts[] = new String[6];
	private String questionText;
	int questionNumber = 1;
	static int questionIndex = 0;
	
	public QuestionBank() {
		String s;
		s = PrefsStore.get("counter");
		if (s.length() == 0) {
			questionIndex = 0;
		} else {
			try {
				questionIndex = Integer.parseInt(s);
			} catch (NumberFormatException _ex) {
				
			}
		}
		// A stored 49 becomes 50 and wraps to 0, an empty value yields 1, and an unparsable one
		// keeps the previous static index before incrementing.
		questionIndex++;
		if (questionIndex >= 50) 
		{
			questionIndex = 0;
		}
		
		PrefsStore.put("counter", questionIndex+"");
		
		questionText = readResource("/res/files/quesans.txt");
		splitLines(questionText);
		questionParts = splitCurrentQuestion(questions); 

	}

	/**
	 * Reads the resource one byte at a time and trims the result; on an IOException it returns the
	 * empty string.
	 */
	private String readResource(String s) {
		String s1 = "";
		try {
			InputStream inputstream = getClass().getResourceAsStream(s);
			StringBuffer stringbuffer;
			byte buffer[] = new byte[1];
			for (stringbuffer = new StringBuffer(); inputstream.read(buffer) != -1; stringbuffer
					.append(new String(buffer)))
				;
			inputstream.close();
			s1 = stringbuffer.toString();
			s1 = s1.trim();
		} catch (IOException ioexception) {
			System.out.println("Error in file reading");
			ioexception.printStackTrace();
		}
		
		return s1;
	}

/**
 * At most 51 lines fit in questions; the text after the last newline becomes the final entry.
 */
private static void splitLines(String s) {
	StringBuffer stringbuffer = new StringBuffer();
	int cnt = 0;
	// the newline itself starts the next stored line
	for (int i = 0; i < s.length(); i++) {
		char c;
		if ( (c = s.charAt(i)) == '\n' ) {
			String line = stringbuffer.toString();
			questions[cnt++] =  line;
			stringbuffer.delete(0, stringbuffer.length());
		}
		stringbuffer.append(c);
	}
	questions[cnt] = stringbuffer.toString();
}

/**
 * Returns the pieces between '@' marks, keeping empty pieces and the trailing text: "a@b@" gives
 * "a", "b" and "".
 */
public final String[] splitCurrentQuestion(String[] body) {
	String s = body[questionIndex];
	
	String delimiter = "@";
	String rest = s;
	Vector v = new Vector();
	int i  = 0;
	int j = 0;
	for(; (j = rest.indexOf(delimiter)) >= 0 ; 
			rest = rest.substring(j + delimiter.length()),j = rest.indexOf(delimiter))
	{
		String sub = rest.substring(0 , j);
		v.addElement(sub);
	}
	v.addElement(rest);
	i = v.size();
    String str[] = new String[i];
    if (v.size() > 0) {
      for (int m = 0; m < i; m++) {
    	  str[m] = (String)v.elementAt(m);
      }
    }
    return str;
  }
}
