/*
 * Registers three JVM-level handlers on a component registry builder: a mapper for File, plus
 * fetcher factories for FetchSource and ByteBuffer, each keyed by its Kotlin class.
 */
package app.image3;

import fetch.ByteBufferFetcher;
import fetch.SourceFetcher;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Reflection;

import mapping.FileMapper;

public abstract class JvmComponentsKt {
    public static final ComponentRegistry.Builder addJvmComponents(ComponentRegistry.Builder builder, ImageLoaderImpl.Options options) {
        builder.add(new FileMapper(0), Reflection.getOrCreateKotlinClass(File.class));
        builder.add(new SourceFetcher.Factory(0), Reflection.getOrCreateKotlinClass(FetchSource.class));
        builder.add(new ByteBufferFetcher.Factory(0), Reflection.getOrCreateKotlinClass(ByteBuffer.class));
        return builder;
    }
}
