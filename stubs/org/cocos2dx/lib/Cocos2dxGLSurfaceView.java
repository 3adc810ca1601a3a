package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

/** Stand-in for the Cocos2d-x engine's view: a GLSurfaceView with no renderer; the engine draws nothing here. */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	public Cocos2dxGLSurfaceView(Context context) {
		// The real constructor also requests an OpenGL ES 2 context.
		super(context);
	}
}
