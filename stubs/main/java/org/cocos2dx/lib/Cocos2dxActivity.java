/*
 * Stand-in for Cocos2d-x's Cocos2dxActivity (the engine is not rebuilt): keeps the running
 * activity for getContext and Cocos2dxHelper and shows the view from onCreateView.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Context sContext = null;

	public static Context getContext() {
		return sContext;
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		Cocos2dxHelper.init(this);
		// Bare view only; Cocos2d-x also loads natives and sets a renderer.
		setContentView(onCreateView());
	}
}
