package app;

import android.content.Intent;

import com.callevex.start.LoadingActivity;
import com.syrador.game.GameMain;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the config server stand-in on this machine, then the app from its launcher,
 * LoadingActivity, to GameMain. The online params come from stubs/configserver/online.properties
 * unless given as -Donline.KEY=VALUE; the server's answer from -Dconfig.answer (a file).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		AppRun.grant();
		Properties online = new Properties();
		try (FileInputStream in = new FileInputStream("stubs/configserver/online.properties")) {
			online.load(in);
		}
		// A -Donline.KEY given on the command line wins; the file only fills keys that are not yet
		// set.
		for (String key : online.stringPropertyNames()) {
			if (System.getProperty("online." + key) == null) {
				System.setProperty("online." + key, online.getProperty(key));
			}
		}
		String answer = new String(Files.readAllBytes(new File(System.getProperty("config.answer",
				"stubs/configserver/login.json")).toPath()), "UTF-8");
		// Listens on 18341, the first login URL the app tries; www holds the files it serves.
		ConfigServer server = new ConfigServer(18341, answer, new File("stubs/configserver/www"));
		try {
			LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
			AppRun.idle(500);
			AppRun.show("1-splash", splash);
			// Waits up to 15 s for the splash to start the next activity; next is null if it never
			// does.
			Intent next = AppRun.nextStarted(splash, 15000);
			System.out.println("logins at the config server: " + server.logins);
			System.out.println("splash finished: " + splash.isFinishing() + ", next: " + next);
			GameMain game = Robolectric.buildActivity(GameMain.class, next).setup().get();
			AppRun.idle(3000);
			AppRun.show("2-game", game);
		} finally {
			// Stops the server even when the run fails, so the port is free for the next run.
			server.stop();
		}
	}
}
