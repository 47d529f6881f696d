// Stand-in for AndEngine (not served by the registries): the camera fills the whole view (see Engine.onTouch).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
