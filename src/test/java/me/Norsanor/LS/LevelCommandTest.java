/*
 * Runs /level lines through a fake server and checks Alex's resulting level; each test gets a
 * fresh server, so levels add up only within one test.
 */
package me.Norsanor.LS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.ConsoleServer;
import org.junit.Test;

public class LevelCommandTest {
	/**
	 * Steve holds all three permissions, Gus only ls.give, Alex none.
	 */
	private final ConsoleServer server = new ConsoleServer("Steve:ls.give,ls.set,ls.take", "Gus:ls.give", "Alex");

	public LevelCommandTest() throws Exception {
	}

	private int level(String... lines) {
		for (String line : lines) {
			server.run(line);
		}
		return server.getPlayer("Alex").getLevel();
	}

	@Test
	public void levelAloneShowsUsage() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		try {
			// Messages go to System.out, so the usage text is captured there.
			server.run("Steve /level");
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString().contains("Usage: /level <give|take|set> "));
	}

	@Test
	public void giveSetAndTakeChangeTheLevel() {
		assertEquals(5, level("Steve /level set alex 5"));
		// 5 plus 3 gives 8; taking 10 then gives -2.
		assertEquals(8, level("Steve /level give Alex 3"));
		assertEquals(-2, level("Steve /level take Alex 10"));
	}

	@Test
	public void setAndTakeNeedTheirPermissionBesideGive() {
		assertEquals(2, level("Gus /level give Alex 2"));
		// Level stays 2: Gus lacks set and take, Alex lacks give.
		assertEquals(2, level("Gus /level set Alex 9", "Gus /level take Alex 1", "Alex /level give Alex 4"));
	}

	@Test
	public void errorsChangeNothing() {
		assertEquals(0, level("Steve /level give Nobody 3", "Steve /level give Alex x", "console /level give Alex 3"));
	}
}
