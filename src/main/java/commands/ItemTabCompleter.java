/*
 * Suggests material names for the first argument of the rotationwrench command: the lowercase
 * names of block materials plus armor_stand, kept when they contain the typed text ignoring case,
 * so "OAK" matches "oak_log". Later arguments get no suggestions.
 */
package commands;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class ItemTabCompleter implements TabCompleter {

    private final List<String> materialNames = Arrays.stream(Material.values())
            .filter((mat)-> mat.isBlock() || mat == Material.ARMOR_STAND)
            .map((mat)-> mat.name().toLowerCase())
            .collect(Collectors.toList());

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (args.length <= 1) {
            return materialNames.stream().filter((matName) -> StringUtils.containsIgnoreCase(matName, args[0])).collect(Collectors.toList());
        } else
            return Collections.emptyList();
    }
}
