/*
 * Tests that MyServletContainerInitializer hands the servlet context to MyWebInitializer
 * implementations, using this class as its own initializer. One test starts embedded Jetty and
 * reads back a marker attribute; the others call onStartup directly.
 */
package ralnono.web;

import static org.junit.Assert.*;

import java.util.Collections;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.junit.Test;

public class MyServletContainerInitializerTest implements MyWebInitializer
{
	@Override
	public void onStartup(ServletContext servletContext)
	{
		// Storing the context itself lets the Jetty test prove with assertSame that this exact
		// context was passed.
		servletContext.setAttribute("started", servletContext);
	}

	@Test
	public void jettyRunsTheWebInitializer() throws Exception
	{
		Server server = new Server();
		WebAppContext app = new WebAppContext("src", "/");
		app.setConfigurations(new Configuration[] { new AnnotationConfiguration(), new WebInfConfiguration() });
		// Makes Jetty treat the test-classes directory as a container path, so classes found there
		// are scanned.
		app.setAttribute(WebInfConfiguration.CONTAINER_JAR_PATTERN, ".*/test-classes/");
		server.setHandler(app);
		server.start();
		assertSame(app.getServletContext(), app.getServletContext().getAttribute("started"));
		server.stop();
	}

	@Test
	public void noInitializerDoesNothing() throws Exception
	{
		new MyServletContainerInitializer().onStartup(null, null);
		// A null set and a set holding only the interface must both return without error.
		new MyServletContainerInitializer().onStartup(Collections.singleton(MyWebInitializer.class), null);
	}

	@Test(expected = ServletException.class)
	public void failingInitializerStopsStart() throws Exception
	{
		// Running this class's onStartup with a null context fails, and the test requires that
		// failure to surface as ServletException.
		new MyServletContainerInitializer().onStartup(Collections.singleton(getClass()), null);
	}
}
