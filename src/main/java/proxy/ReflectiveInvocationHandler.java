/*
 * Proxy handler that forwards each call to target by finding a method of the same name and
 * parameter types on the declaring class, loaded through MultiplexHandler's class loader.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util.multiplex.MultiplexHandler;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final MultiplexHandler target;

    public ReflectiveInvocationHandler(MultiplexHandler target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MultiplexHandler target = this.target;
        ClassLoader cl = MultiplexHandler.class.getClassLoader();
        try {
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, cl);
            Method m = cls.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception unwrapped; lookup or access failures become a
            // RuntimeException naming the method.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
