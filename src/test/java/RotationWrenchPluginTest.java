/*
 * Drives the plug-in through the stub server. Before each test a fresh Server in a temporary
 * folder enables the plug-in, and the player gets rotationwrench.use and the result of the first
 * registered recipe. click sets the shared block's type, fires a right-click on it and returns its
 * block data. Tests cover config merging, each kind of block turn or flip, permission and
 * protection, armor stand yaw, the command and crafting.
 */
import static org.bukkit.Material.*;
import static org.bukkit.block.BlockFace.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.data.*;
import org.bukkit.block.data.type.Slab;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.EquipmentSlot;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class RotationWrenchPluginTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final World world = new World();
	private final Block block = new Block(new Location(world, 0, 0, 0, 0, 0));
	private final Player player = new Player();
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		player.permissions.add("rotationwrench.use");
		player.getInventory().addItem(server.recipes.get(0).getResult());
	}

	/**
	 * A null type keeps data the test set itself; the unchecked cast lets the caller pick the
	 * BlockData interface.
	 */
	private <T> T click(Material type, boolean sneaking) {
		if (type != null)
			block.setType(type);
		player.sneaking = sneaking;
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block, EquipmentSlot.HAND));
		return (T) block.getBlockData();
	}

	@Test
	public void configKeepsChangesGainsDefaultsAndResetsUnknownItem() throws Exception {
		File file = new File(folder.getRoot(), "RotationWrench/config.yml");
		Map<String, Map<String, Object>> expected = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		// File values survive, but the unknown item reads back as CARROT_ON_A_STICK; other keys
		// come from the bundled defaults.
		expected.get("wrench").putAll(Map.of("name", "Spanner", "item", "CARROT_ON_A_STICK"));
		Files.writeString(file.toPath(), "wrench:\n  name: Spanner\n  item: nothing\n");
		server = new Server(folder.getRoot());
		assertEquals(expected, new Yaml().load(new FileReader(file)));
		assertEquals(GOLD_INGOT, server.recipes.get(0).ingredients().get('B'));
	}

	@Test
	public void wrenchTurnsOrFlipsEachKindOfBlock() {
		// Setting a type resets data to the stub defaults (facing NORTH, half BOTTOM, axis Y), so
		// stairs going NORTH to EAST or a log going Y to Z is one click.
		assertEquals(EAST, this.<Directional>click(OAK_STAIRS, false).getFacing());
		assertEquals(Bisected.Half.TOP, this.<Bisected>click(OAK_STAIRS, true).getHalf());
		assertEquals(NORTH_NORTH_EAST, this.<Rotatable>click(OAK_SIGN, false).getRotation());
		assertEquals(Axis.Z, this.<Orientable>click(OAK_LOG, false).getAxis());
		assertEquals(EAST, this.<Directional>click(OAK_DOOR, true).getFacing());
		assertEquals(Bisected.Half.BOTTOM, this.<Bisected>click(TALL_GRASS, true).getHalf());
		assertEquals(Slab.Type.TOP, this.<Slab>click(OAK_SLAB, true).getType());
		// Made DOUBLE by hand, then clicked with a null type so setType cannot reset it.
		Slab slab = (Slab) block.getBlockData();
		slab.setType(Slab.Type.DOUBLE);
		block.setBlockData(slab);
		assertEquals(Slab.Type.DOUBLE, this.<Slab>click(null, true).getType());
		// Eight clicks, but only six sounds expected.
		assertEquals(6, world.sounds.size());
	}

	@Test
	public void nothingTurnsWhenNotPermittedOrProtected() {
		player.permissions.clear();
		assertEquals(NORTH, this.<Directional>click(OAK_STAIRS, false).getFacing());
		player.permissions.add("rotationwrench.use");
		// Cancelling every BlockBreakEvent must stop the turn too.
		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void protect(BlockBreakEvent event) { event.setCancelled(true); }
		}, server.plugin);
		assertEquals(NORTH, this.<Directional>click(OAK_STAIRS, false).getFacing());
	}

	@Test
	public void armorStandTurns45OrWhenSneaking15DegreesUnlessBlacklisted() {
		ArmorStand stand = new ArmorStand(block.getLocation());
		// Passes one and two blacklist only an empty name, pass two sneaking; pass three
		// blacklists armor_stand. Yaw 0 + 45 + 15 = 60 shows the third pass did nothing.
		for (String blacklist : new String[]{"", "", "armor_stand"}) {
			server.plugin.getConfig().set("blacklist", List.of(blacklist));
			Bukkit.getPluginManager().callEvent(new PlayerInteractAtEntityEvent(player, stand, EquipmentSlot.HAND));
			player.sneaking = true;
		}
		assertEquals(60, stand.getLocation().getYaw(), 0);
	}

	@Test
	public void commandGivesWrenchTogglesBlacklistAndCompletesBlocks() throws Exception {
		Player admin = new Player();
		admin.permissions.add("rotationwrench.command");
		server.dispatchCommand(admin, "rotationwrench");
		// The admin's empty inventory puts the wrench in slot 0, the stub's main hand.
		assertEquals(179932, admin.getInventory().getItemInMainHand().getItemMeta().getCustomModelData());
		// The toggle saves config.yml; the restarted server rereads it, so the blacklisted log
		// keeps axis Y.
		server.dispatchCommand(admin, "rotationwrench oak_log");
		server = new Server(folder.getRoot());
		assertEquals(Axis.Y, this.<Orientable>click(OAK_LOG, false).getAxis());
		// The capitalised name still removes the stored oak_log.
		server.dispatchCommand(admin, "rotationwrench OAK_LOG");
		assertEquals(Axis.Z, this.<Orientable>click(OAK_LOG, false).getAxis());
		assertEquals(6, server.plugin.getCommand("rotationwrench").tabComplete(player, "rotationwrench", new String[]{"oak"}).size());
	}

	@Test
	public void craftingTheWrenchNeedsPermission() {
		// The player lacks rotationwrench.craft, so crafting the wrench is cancelled.
		CraftItemEvent craft = new CraftItemEvent(server.recipes.get(0), player);
		Bukkit.getPluginManager().callEvent(craft);
		assertTrue(craft.isCancelled());
	}
}
