/*
 * The tests feed console lines to Bukkit.main and search its captured output. Each run clears the
 * commands, blocks, players, tasks and listeners and enables a new plugin, but the config file on
 * disk outlasts a run.
 */
package me.galsavo.launchpads;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class LaunchpadsTest
{
	/**
	 * Steve joins, gets two pads, places one from block 0 0 0 so that it sits at 0 1 0, and steps
	 * onto it at 0 2 0.
	 */
	private static final String PAD = "join Steve\nlp give Steve 2\nplace Steve 0 0 0\nmove Steve 0 2 0\n";
	
	// Types the lines into the stand-in server's console; what it prints must hold each part.
	private void check(String lines, String... parts) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		// UTF-8 here and in toString keeps the § colour character intact.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(out);
		for(String part : parts)
			assertTrue(printed.toString("UTF-8").contains(part));
	}
	
	@Test
	public void enableSavesTheConfigAndReadsItsEdits() throws Exception
	{
		Path config = Path.of("plugins/Launchpads/config.yml");
		Files.deleteIfExists(config);
		// The file is deleted first, so this run must write config.yml anew, because the next line
		// reads it.
		check("stop", "version 1.0\n", "disabled");
		Files.writeString(config, Files.readString(config).replace("&7Usage", "Edited"));
		check("lp foo", "\nEdited: §e/lp");
		Files.delete(config);
	}
	
	@Test
	public void commandShowsTheBannerThenTheUsage() throws Exception
	{
		check("lp\nlaunchpads\nlp foo", "verion §e1.0§7.", "-\n/lp give <player> <amount>\n§7-", "-\n/launchpads give <player> <amount>\n§7Usage");
	}
	
	@Test
	public void giveHandsOutLaunchpads() throws Exception
	{
		check("join Steve\njoin Ann lp.give\nlp give Steve 3\nas Ann lp give steve 2", "3 SLIME_BLOCK named §aLaunchpad [§7Walk onto it.]\n§aGave launchpads to §eSteve§a.\nSteve gets 2", "[Ann] §aGave launchpads to §esteve§a.\n-");
	}
	
	@Test
	public void giveErrorsTellTheSender() throws Exception
	{
		check("join Steve\njoin Bob\nlp give Steve\nlp give Alex 1\nlp give Steve x\nas Bob lp give Steve 1", "-\n§7Usage: §e/lp", "\n§eAlex §cis not online.", "\n§cNot a number.", "\n[Bob] §cNo permission.\n[Bob] /lp give <player> <amount>\n-");
	}
	
	@Test
	public void padLaunchesTheWayThePlayerFaces() throws Exception
	{
		// The launch is getDirection plus 1 up: yaw 90 and pitch -45 give -0.71 0.71 0.00, hence
		// -0.71 1.71 0.00. The last move keeps that yaw and pitch.
		check(PAD + "move Steve 3 3 3 90 -45\nmove Steve 0 2 0", "is SLIME_BLOCK\nSteve flies at 0.00 1.00 1.00\nSteve flies at -0.71 1.71 0.00\n");
	}
	
	@Test
	public void onlyTheFallAfterALaunchIsSpared() throws Exception
	{
		check(PAD + "fall Steve 4\nfall Steve 4\njoin Bob\nfall Bob 4", "Steve takes no fall damage\nSteve takes 4 fall damage\nBob takes 4");
	}
	
	@Test
	public void placedPadGoesAway() throws Exception
	{
		// Bob holds nothing, so his click schedules no removal. Mark prints between the waits, so
		// the pad goes in the tenth second, not the ninth.
		check(PAD + "join Bob\nplace Bob 5 63 5\nwait 9\nmark\nwait 1", "1.00\nUnknown command: mark\nblock 0 1 0 is AIR\n-");
	}
}
