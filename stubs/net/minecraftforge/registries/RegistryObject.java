// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> factory;
    private T value;

    RegistryObject(Supplier<? extends T> factory) { this.factory = factory; }
    /**
     * Filled by the factory, not by registry lookup.
     */
    T fill() { return value = factory.get(); }
    @Override
    public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }
}
