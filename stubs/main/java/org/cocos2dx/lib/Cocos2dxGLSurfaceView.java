/*
 * Stand-in for Cocos2d-x's GL view (the engine and its renderer are not rebuilt): a plain
 * GLSurfaceView with no renderer.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		// Unlike Cocos2d-x, no setup follows the superclass constructor.
		super(context);
	}
}
