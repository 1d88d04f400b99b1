/*
 * Starts one embedded Tomcat for the whole class and serves the test webapp on a free port. Each
 * test fetches a JSP page over HTTP and checks the rendered fieldset, legend and body markup by
 * substring match. Every request goes through get, which puts the status code in front of the text
 * so that error pages can be asserted too. start must run before any get, and stop shuts the
 * server down once all tests are done.
 */
package com.cj.fieldset;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// Renders the pages in src/test/webapp through embedded Tomcat, which finds the tag library
// descriptor in target/classes by its uri.

public class FieldsetTagTest
{
	private static Tomcat		tomcat;

	@BeforeClass
	public static void start() throws Exception
	{
		tomcat = new Tomcat();
		tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
		// Port 0 lets the operating system pick a free port, and get reads the real port back from
		// the connector after start.
		tomcat.setPort(0);
		// Calling getConnector creates the default connector, so the started server listens for
		// HTTP.
		tomcat.getConnector();
		tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath());
		tomcat.start();
	}

	@AfterClass
	public static void stop() throws Exception
	{
		tomcat.stop();
		tomcat.destroy();
	}

	// Returns the status code, a newline, then the page or error report.
	private static String get(String sPage) throws Exception
	{
		HttpURLConnection	conn = (HttpURLConnection)new URL("http://localhost:"
				+ tomcat.getConnector().getLocalPort() + "/" + sPage).openConnection();
		int					status = conn.getResponseCode();
		// For codes of 400 and above, getInputStream throws an exception, so the error report is
		// read from the error stream instead.
		InputStream			in = (status < 400) ? conn.getInputStream() : conn.getErrorStream();

		// The \A delimiter matches only at the start of input, so next() returns the whole stream
		// as one token; an empty body yields no token, hence the hasNext check.
		try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A"))
		{
			return(status + "\n" + (scanner.hasNext() ? scanner.next() : ""));
		}
	}

	@Test
	public void fieldsetWritesLegendThenBodyAndDropsOtherText() throws Exception
	{
		String		page = get("jobs.jsp");

		assertTrue(page, page.contains("<fieldset align=\"center\">\n<legend align=\"left\" accesskey=\"n\">Name</legend>\nSum 3\n</fieldset>\n"));
		assertFalse(page, page.contains("dropped"));
	}

	@Test
	public void legendWritesOnlyTheAttributesGiven() throws Exception
	{
		String		page = get("jobs.jsp");

		assertTrue(page, page.contains("<legend align=\"left\" accesskey=\"n\">Name</legend>"));
		assertTrue(page, page.contains("<fieldset>\n<legend>Plain</legend>\n\n</fieldset>"));
	}

	@Test
	public void emptyLegendGivesEmptyCaption() throws Exception
	{
		String		page = get("empty.jsp");

		assertTrue(page, page.contains("<legend accesskey=\"x\"></legend>") && page.contains("<legend></legend>"));
	}

	@Test
	public void dataBodyHandsOnEvaluatedBody() throws Exception
	{
		String		page = get("jobs.jsp");

		assertTrue(page, page.contains("</legend>\nSum 3\n</fieldset>"));
	}

	@Test
	public void nestedTagsOutsideFieldsetFailThePage() throws Exception
	{
		String		legend = get("legend-outside.jsp");
		String		body = get("body-outside.jsp");

		// The "500\n" prefix comes from get, and the message must appear in the server's error
		// report.
		assertTrue(legend, legend.startsWith("500\n") && legend.contains("legend tag: could not find ancestor fieldset"));
		assertTrue(body, body.startsWith("500\n") && body.contains("body tag: could not find ancestor fieldset"));
	}

	@Test
	public void reusedFieldsetCarriesNothingOver() throws Exception
	{
		String		page = get("reuse.jsp");

		// The second use must render with no legend element and an empty body, so nothing from the
		// first use remains.
		assertTrue(page, page.contains("<legend>First</legend>\nText\n</fieldset>\n\n<fieldset>\n\n</fieldset>\n"));
	}
}
