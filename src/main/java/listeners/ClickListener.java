/*
 * Turns right-clicks made with the wrench in the main hand into block rotations and armor stand
 * turns. A block must pass the wrench, block-type, blacklist and synthetic-break checks, then the
 * permission check. The new data from handleRotation is written through a BlockState, and the
 * normal interaction is cancelled. Armor stands get a yaw step instead. Both paths end with the
 * optional sound.
 */
package listeners;

import items.WrenchHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Axis;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.data.Bisected;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Orientable;
import org.bukkit.block.data.Rotatable;
import org.bukkit.block.data.type.Door;
import org.bukkit.block.data.type.Slab;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

import utils.RotationUtil;

/**
 * Main listener for the plugin. Handles main functionality of wrench usage
 *
 */
public class ClickListener implements Listener {
	private final Logger log = Bukkit.getLogger();
	private final FileConfiguration config;

	public ClickListener(FileConfiguration config) {
		this.config = config;
	}

	@EventHandler
	public void onBlockClick(PlayerInteractEvent event) {

		// Ignore the off-hand action & ignore non-block-click
		if (event.getHand() != EquipmentSlot.HAND
				|| event.getAction() != Action.RIGHT_CLICK_BLOCK)
			return;

		Block block = event.getClickedBlock();
		ItemStack mainHandItem = event.getPlayer().getInventory().getItemInMainHand();

		// The checks short-circuit in this order, so isRotatable fires its synthetic break event
		// before the permission is looked at.
		if (hasWrenchInHand(mainHandItem) && isRotatable(block, event.getPlayer()) && event.getPlayer().hasPermission("rotationwrench.use")) {
			BlockState state = block.getState();

			// The state was captured first and is given the changed data afterwards.
			BlockData rotated = handleRotation(block, event.getPlayer().isSneaking());

			if (rotated == null)
				return; // By-pass rotation

			state.setBlockData(rotated);
			// Cancelling stops the click's normal result on the block, such as opening a container
			// or placing the held item.
			event.setCancelled(true);

			// Forced update with physics applied, so neighbouring blocks react to the new shape.
			state.update(true, true);
			playRotationSound(block.getLocation());
		}
	}

	@EventHandler
	public void onEntityClick(PlayerInteractAtEntityEvent event) {

		if (event.getHand() != EquipmentSlot.HAND)
			return;

		if (event.getRightClicked().getType() != EntityType.ARMOR_STAND)
			return;

		ArmorStand armorStand = (ArmorStand) event.getRightClicked();
		ItemStack mainHandItem = event.getPlayer().getInventory().getItemInMainHand();

		// Armor stands face the same blacklist and synthetic-break checks as blocks, using the
		// block at the stand's location.
		if (hasWrenchInHand(mainHandItem) && event.getPlayer().hasPermission("rotationwrench.use")
				&& !RotationUtil.isEntityBlackListed(armorStand.getType(), config)
				&& mayModify(armorStand.getLocation().getBlock(), event.getPlayer())) {

			event.setCancelled(true);

			float yaw = armorStand.getLocation().getYaw();

			float pitch = armorStand.getLocation().getPitch();

			// Yaw step in degrees, 45 normally and 15 while sneaking: yaw 90 becomes 135 or 105,
			// and pitch is kept.
			int rotation = 45;
			if (event.getPlayer().isSneaking())
				rotation = 15;

			armorStand.setRotation(yaw + rotation, pitch);
			playRotationSound(armorStand.getLocation());
		}
	}

	private void playRotationSound(Location location) {
		if (config.getBoolean("play-sound") && location.getWorld() != null)
			location.getWorld().playSound(location, Sound.ENTITY_FISHING_BOBBER_RETRIEVE, 1.0f, 0.4f);
	}

	/**
	 * Any item whose custom model data equals WRENCH_ID counts as a wrench, whatever its material
	 * or name.
	 */
	static boolean hasWrenchInHand(ItemStack mainHandItem) {

		if (mainHandItem == null)
			return false;

		if (mainHandItem.getItemMeta() == null)
			return false;

		if (!mainHandItem.hasItemMeta())
			return false;

		if (!mainHandItem.getItemMeta().hasCustomModelData())
			return false;

		return mainHandItem.getItemMeta().getCustomModelData() == WrenchHelper.WRENCH_ID;
	}


	/**
	 * Returns the face after the current one among the allowed faces in BlockFace enum order,
	 * wrapping at the end: a block facing WEST among NORTH, EAST, SOUTH, WEST turns to NORTH. When
	 * both UP and DOWN are allowed, sneaking keeps only those two and a plain click keeps only the
	 * others. If the current face was filtered out, indexOf gives -1 and the first remaining face
	 * is chosen, so sneaking on a north-facing block gives UP.
	 */
	private BlockFace getNextBlockFace(Directional directional, boolean isSneaking) {
		List<BlockFace> possibleFaces = new ArrayList<>(directional.getFaces());
		// sneaking cycles only up/down, otherwise only the horizontal faces
		if (possibleFaces.contains(BlockFace.UP) && possibleFaces.contains(BlockFace.DOWN)) {
			if (isSneaking)
				possibleFaces.removeIf((face)-> face != BlockFace.DOWN && face != BlockFace.UP);
			else
				possibleFaces.removeIf((face)-> face == BlockFace.DOWN || face == BlockFace.UP);
		}
		Collections.sort(possibleFaces);
		int currentIndex = possibleFaces.indexOf(directional.getFacing());
		return possibleFaces.get((currentIndex + 1) % possibleFaces.size());
	}


	/**
	 * Check if this block can be rotated
	 *
	 */
	private boolean isRotatable(Block block, Player player) {

		// check for a valid target block
		if (block == null)
			return false;

		// Only these kinds of block data have something that handleRotation can change; every
		// other block keeps its normal interaction.
		BlockData blockData = block.getBlockData();
		if (!(blockData instanceof Directional) && !(blockData instanceof Rotatable) && !(blockData instanceof Orientable)
				&& !(blockData instanceof Bisected) && !(blockData instanceof Slab))
			return false;

		// check if the block is blacklisted
		if (RotationUtil.isBlockBlacklisted(block, config))
			return false;

		// create a break event and check whether the player may modify the block
		return mayModify(block, player);

	}

	/**
	 * Fires a synthetic BlockBreakEvent for this player and block and refuses the change if any
	 * listener cancels it. Whatever stops a block from being broken therefore also stops it from
	 * being rotated.
	 */
	private boolean mayModify(Block block, Player player) {
		BlockBreakEvent fakeEvent = new BlockBreakEvent(block, player);
		Bukkit.getPluginManager().callEvent(fakeEvent);
		return !fakeEvent.isCancelled();
	}

	/**
	 * Rotates a block one step in rotation.
	 *
	 * @return null if rotation was impossible to perform
	 */
	private BlockData handleRotation(Block block, boolean isSneaking) {

		BlockData blockData = block.getBlockData();

		// Half flipping is tested before Directional so that sneaking flips stairs instead of
		// turning them. Doors and tall plants, which are not Directional, are excluded because
		// each of their halves is a separate block.
		if (!(blockData instanceof Door) && blockData instanceof Bisected && blockData instanceof Directional && isSneaking) {
			Bisected bisected = (Bisected)blockData;
			// Swapping the half turns, for example, upright stairs upside down while keeping their
			// facing.
			bisected.setHalf(bisected.getHalf() == Bisected.Half.TOP ? Bisected.Half.BOTTOM : Bisected.Half.TOP);
			return bisected;
		}

		if (blockData instanceof Slab && isSneaking) {
			Slab slab = (Slab) blockData;
			// A double slab has no half to flip, so it is left as it is and the click passes on.
			if (slab.getType() == Slab.Type.DOUBLE)
				return null;
			slab.setType(slab.getType() == Slab.Type.TOP ? Slab.Type.BOTTOM : Slab.Type.TOP);
			return slab;
		}

		if (blockData instanceof Directional) {
			Directional directional = (Directional) blockData;
			directional.setFacing(getNextBlockFace(directional, isSneaking));
			return directional;

		} else if (blockData instanceof Rotatable) {
			List<BlockFace> possibleRotations = Arrays.asList(RotationUtil.getOrderedRotatableBlockFaces());
			Rotatable rotatable = (Rotatable) blockData;
			// Steps to the next face in the order from RotationUtil, wrapping from the last entry
			// back to the first.
			rotatable.setRotation(possibleRotations.get((possibleRotations.indexOf(rotatable.getRotation()) + 1) % possibleRotations.size()));
			return rotatable;

		} else if (blockData instanceof Orientable) {
			// Axes are sorted as X, Y, Z and cycled, so a log along Y turns to Z and one along Z
			// turns to X; blocks with two axes simply alternate.
			ArrayList<Axis> orientations = new ArrayList<>(((Orientable)blockData).getAxes());
			Collections.sort(orientations);
			Orientable orientable = (Orientable) blockData;
			orientable.setAxis(orientations.get((orientations.indexOf(orientable.getAxis()) + 1) % orientations.size()));
			return orientable;
		}

		// Reached by data that isRotatable accepted but none of the branches changes, such as a
		// slab clicked without sneaking; the caller then leaves both the block and the event
		// alone.
		return null;
	}
}
