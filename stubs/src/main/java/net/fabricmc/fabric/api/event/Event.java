// Stand-in for Fabric API's Event: keeps its listeners and calls them through invoker().
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    public static final List<Event<?>> ALL = new ArrayList<>();
    public final List<T> listeners = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerFactory) {
        invoker = invokerFactory.apply(listeners);
        ALL.add(this);
    }

    public T invoker() { return invoker; }
    public void register(T listener) { listeners.add(listener); }
}
