// Stand-in for the phone: its GL surface, which draws frames with a GL that compiles every shader
// and draws nothing, a finger and the BACK key. Robolectric gives the activity no GL thread.
package com.norsatro.markedman;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

public class Device {
	final ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class);
	final AndroidLauncher activity;
	final AndroidGraphics graphics;
	final View view;
	int ids;
	volatile boolean paused;

	final InvocationHandler gpu = (proxy, method, args) -> {
		String name = method.getName();
		Class<?> type = method.getReturnType();
		// A real driver reports a value for each parameter, while here compile and link status
		// always read 1 and every other queried value reads 0, so shader setup never fails.
		if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
			((IntBuffer) args[2]).put(0, args[1].equals(GL20.GL_COMPILE_STATUS) || args[1].equals(GL20.GL_LINK_STATUS) ? 1 : 0);
		if (type == String.class)
			return "OpenGL ES 2.0";
		if (type == int.class)
			return name.startsWith("glGen") || name.startsWith("glCreate") ? ++ids : 0;
		if (type == boolean.class)
			return false;
		return type == float.class ? 0f : null;
	};
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, gpu);

	/** Starts AndroidLauncher and draws its first frame: create() runs at the game view's size. */
	public Device() {
		activity = controller.setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		view = graphics.getView();
		graphics.setGL20((GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class }, gpu));
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
		frame();
	}

	/** Draws one frame, then lets the UI thread handle what the game posted. */
	public void frame() {
		// Frames are drawn only when a test calls this method, not continuously as on a phone's GL
		// thread.
		graphics.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws frames for the given seconds of real time: libGDX's Timer counts real time. */
	public void waitSeconds(float seconds) throws InterruptedException {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (System.nanoTime() < end) {
			frame();
			Thread.sleep(15);
		}
	}

	/** A finger down and up at a pixel of the game's surface, seen at the next frame. */
	public void tap(float x, float y) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0));
		frame();
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/** Pauses and resumes the activity; as on a phone, the GL thread draws while onPause waits for it. */
	public void pauseAndResume() throws InterruptedException {
		paused = false;
		Thread glThread = new Thread(() -> {
			while (!paused)
				graphics.onDrawFrame(gl);
		});
		glThread.start();
		controller.pause();
		paused = true;
		glThread.join();
		controller.resume();
		frame();
	}

	/** The surface changes size, as on a rotation. */
	public void resize(int width, int height) {
		graphics.onSurfaceChanged(gl, width, height);
	}

	public com.badlogic.gdx.Screen screen() {
		return ((MarkedManGame) activity.getApplicationListener()).getScreen();
	}

	public int width() {
		return graphics.getWidth();
	}

	public int height() {
		return graphics.getHeight();
	}
}
