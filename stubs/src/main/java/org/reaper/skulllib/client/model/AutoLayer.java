// Replacement for skulllib's AutoLayer, written from the mod's calls: marks a model whose layer is its createLayer().
package org.reaper.skulllib.client.model;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface AutoLayer { String modid(); }
