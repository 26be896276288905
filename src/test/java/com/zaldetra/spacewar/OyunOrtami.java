package com.zaldetra.spacewar;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.zaldetra.spacewar.aracgerec.Kayit;

/**
 * Runs the real SpaceWar under libGDX's headless backend: GL20 is a mock, a frame lasts 0.05 s and
 * the tests set the pressed key. Test code runs on the application's thread through oyunda.
 */
public class OyunOrtami {

	public interface Is {
		void yap() throws Exception;
	}

	public static SpaceWar game;
	public static int basilanTus = -1;
	public static InputProcessor islemci;
	private static Thread dongu;

	static {
		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, i.getArgument(1).equals(GL20.GL_LINK_STATUS) ? 1 : 0))
				.when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = gl;
		Gdx.gl20 = gl;
	}

	/** Starts the game once and waits until its assets have loaded. */
	public static void baslat() throws Exception {
		if (game == null) yenidenBaslat();
		while (sor(() -> game.getScreen() == game.loadEkrani)) Thread.sleep(20);
	}

	/** Ends the running game, if any, and starts a new one as a new run of the program would. */
	public static void yenidenBaslat() throws Exception {
		if (game != null && dongu.isAlive()) {
			baslat();
			Gdx.app.exit();
			bitti();
		}
		Kayit.kayit = null;
		game = new SpaceWar(mock(Reklam.class));
		new HeadlessApplication(game);
		dongu = Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getName().equals("HeadlessApplication") && t.isAlive()).findFirst().get();
		Gdx.graphics = new MockGraphics() {
			public float getDeltaTime() { return 0.05f; }
			public int getWidth() { return SpaceWar.ScreenWidth; }
			public int getHeight() { return SpaceWar.ScreenHeight; }
		};
		Gdx.input = new MockInput() {
			public void setInputProcessor(InputProcessor p) { islemci = p; }
			public boolean isKeyPressed(int key) { return key == basilanTus; }
			public boolean isKeyJustPressed(int key) { return key == basilanTus; }
		};
	}

	/** True once the application's loop has ended and SpaceWar has been disposed. */
	public static boolean bitti() throws InterruptedException {
		dongu.join(10000);
		return !dongu.isAlive();
	}

	public static <T> T sor(Callable<T> is) throws Exception {
		CompletableFuture<T> sonuc = new CompletableFuture<>();
		Gdx.app.postRunnable(() -> {
			try {
				sonuc.complete(is.call());
			} catch (Throwable t) {
				sonuc.completeExceptionally(t);
			}
		});
		try {
			return sonuc.get(60, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw (Exception) e.getCause();
		}
	}

	public static void oyunda(Is is) throws Exception {
		sor(() -> {
			is.yap();
			return null;
		});
	}

	public static void kare(int n) {
		for (int i = 0; i < n; i++) game.render();
	}

	/** Holds the key down for one frame. */
	public static void tus(int key) {
		basilanTus = key;
		game.render();
		basilanTus = -1;
	}

	/** Shows the menu and clicks one of its buttons. */
	public static void menudenTikla(String dugme) {
		game.setScreen(game.menuEkrani);
		kare(1);
		tikla(bul(dugme));
	}

	/** The label, or the button holding it, with this text on the current screen's stage. */
	public static Actor bul(String yazi) {
		Actor a = bul(((Stage) islemci).getRoot(), yazi);
		return a != null && a.getParent() instanceof TextButton ? a.getParent() : a;
	}

	private static Actor bul(Group g, String yazi) {
		for (Actor a : g.getChildren()) {
			if (a instanceof Label && ((Label) a).textEquals(yazi)) return a;
			Actor b = a instanceof Group ? bul((Group) a, yazi) : null;
			if (b != null) return b;
		}
		return null;
	}

	/** The actor n cells after a in its table row. */
	public static Actor yanindaki(Actor a, int n) {
		return a.getParent().getChildren().get(a.getParent().getChildren().indexOf(a, true) + n);
	}

	public static void tikla(Actor a) {
		Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		for (InputEvent.Type tur : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
			InputEvent e = new InputEvent();
			e.setType(tur);
			e.setStage(a.getStage());
			e.setStageX(p.x);
			e.setStageY(p.y);
			a.fire(e);
		}
	}

}
