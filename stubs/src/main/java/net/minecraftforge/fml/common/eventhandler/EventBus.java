// Stand-in for Forge's event bus: calls each @SubscribeEvent method whose parameter type the event is.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventBus
{
	private final Map<Method, Object> handlers = new LinkedHashMap<>();
	
	public void register(Object target)
	{
		for(Method m : target.getClass().getMethods())
			if(m.isAnnotationPresent(SubscribeEvent.class))
				handlers.put(m, target);
	}
	
	public void post(Event event)
	{
		// Registration order only; Forge's bus also sorts by priority.
		handlers.forEach((m, target) ->
		{
			if(m.getParameterTypes()[0].isInstance(event))
				try
				{
					m.invoke(target, event);
				}
				catch(ReflectiveOperationException e)
				{
					throw new RuntimeException(e);
				}
		});
	}
}
