/*
 * Shared accessor through which both crop block types expose their bound definition.
 */
package com.github.alrevan.resource_crops.resourcecrop;

public interface ResourceCropRenderable {
    ResourceCropDefinition getDefinition();
}
