/*
 * At web app startup the container passes every class it finds that matches MyWebInitializer; each
 * concrete one is built with its no-argument constructor and given the ServletContext, in the
 * set's iteration order.
 */
package ralnono.web;

import java.lang.reflect.Modifier;
import java.util.Set;

import javax.servlet.ServletContainerInitializer;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.annotation.HandlesTypes;

/**
 * 相关Web启动的操作
 */
@HandlesTypes(MyWebInitializer.class)
public class MyServletContainerInitializer implements ServletContainerInitializer
{
	@Override
	public void onStartup(Set<Class<?>> set, ServletContext context) throws ServletException
	{
		// The container passes null when no matching classes are found.
		if(set != null)
		{
			for(@SuppressWarnings("rawtypes") Class c : set)
			{
				// Skips interfaces and abstract classes, which newInstance cannot build.
				if(!c.isInterface() && !Modifier.isAbstract(c.getModifiers()) && MyWebInitializer.class.isAssignableFrom(c))
				{
					try
					{
						((MyWebInitializer)c.newInstance()).onStartup(context);
					}
					catch(Throwable e)
					{
						// Any failure, including one thrown inside an initializer's own onStartup,
						// aborts startup here, so the remaining classes are not run.
						throw new ServletException("Failed to instantiate MyServletContainerInitializer class", e);
					}
				}
			}
		}
	}
}
