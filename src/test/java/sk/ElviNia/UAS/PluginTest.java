package sk.ElviNia.UAS;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs, through the stand-in server loading the plug-in from plugin.yml as the start does.
 */
public class PluginTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private Player admin, guest;
	private Entity stand;

	@Before
	public void enable() throws Exception {
		// The constructor points Bukkit.server at this instance, so each test's server replaces
		// the one before it.
		server = new Server(folder.getRoot());
		server.load();
		admin = server.player("admin");
		admin.permissions.addAll(Arrays.asList("armorstand.admin", "blocks.admin", "reload.admin"));
		guest = server.player("guest");
		stand = new Entity("stand", EntityType.ARMOR_STAND, new Location(server.world, 0.5, 65, 0.5));
	}

	private String message(String key) {
		// Config values write color codes with &, and the plug-in's messages carry § instead, so
		// '&aDone' is expected as '§aDone'.
		return Main.plugin.getConfig().getString(key).replace("&", "§");
	}

	private String last(CommandSender sender) {
		// Throws if the sender has received nothing, so tests that expect silence check
		// received.isEmpty() instead.
		return sender.received.get(sender.received.size() - 1);
	}

	private boolean call(Event event) throws Exception {
		server.getPluginManager().callEvent(event);
		// Handlers run inside callEvent before it returns, so the flag read here already holds
		// their verdict.
		return event.isCancelled();
	}

	/** The block two below the stand becomes under, then the guest right-clicks target. */
	private boolean click(Material under, Entity target) throws Exception {
		Location location = stand.getLocation();
		// getLocation returns a copy, so the stand stays at Y 65. The block set is the one at
		// 0,63,0: x and z 0.5 floor to 0, and Y is 65 − 2.
		location.setY(location.getY() - 2);
		location.getBlock().setType(under);
		return call(new PlayerInteractAtEntityEvent(guest, target));
	}

	@Test
	public void enableWritesConfigOnlyWhenMissing() throws Exception {
		// Enabling sends exactly eight console messages, so any change to the plug-in's startup
		// output breaks this count.
		assertEquals(8, server.console.received.size());
		File config = new File(folder.getRoot(), "UAS/config.yml");
		// A second server over the same folder enables the plug-in again, and the existing
		// config.yml must survive unchanged.
		Files.write(config.toPath(), "no_perm: kept\n".getBytes());
		new Server(folder.getRoot()).load();
		assertEquals("no_perm: kept\n", new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void armorstandsFlips() {
		// Armor-stand protection starts on, so the first toggle turns it off.
		server.dispatch(admin, "armorstands");
		assertEquals(message("as_disabled"), last(admin));
		server.dispatch(admin, "armorstands");
		assertEquals(message("as_enabled"), last(admin));
	}

	@Test
	public void blocksFlips() {
		// Block protection starts off, so the first toggle turns it on.
		server.dispatch(admin, "blocks");
		assertEquals(message("blocks_enabled"), last(admin));
		server.dispatch(admin, "blocks");
		assertEquals(message("blocks_disabled"), last(admin));
	}

	@Test
	public void asrReloadsEditedConfigAndKeepsToggles() throws Exception {
		server.dispatch(admin, "armorstands");
		// The file now holds only reload_msg. The asr reply must come from the reread file, and
		// the armor-stand toggle turned off beforehand must stay off.
		Files.write(new File(folder.getRoot(), "UAS/config.yml").toPath(), "reload_msg: '&aDone'\n".getBytes());
		server.dispatch(admin, "asr");
		assertEquals("§aDone", last(admin));
		assertFalse(Main.plugin.armorstand);
	}

	@Test
	public void consoleGetsUsage() {
		for(String command : new String[] {"armorstands", "blocks", "asr"}) {
			// A false result means onCommand refused the console, and the server then prints the
			// plugin.yml usage with <command> replaced by the label.
			assertFalse(server.dispatch(server.console, command));
			assertEquals("/" + command, last(server.console));
		}
	}

	@Test
	public void clickOverListedBlockRunsItsCommand() throws Exception {
		assertTrue(click(Material.IRON_ORE, stand));
		// The guest is expected to run warp (a command this server does not know), then get
		// is_msg, then hear the click sound, in that order.
		assertEquals(Arrays.asList("Unknown command: warp", message("is_msg"), "hears WOOD_CLICK"), guest.received);
	}

	@Test
	public void hitOnStandIsCancelled() throws Exception {
		assertTrue(call(new EntityDamageByEntityEvent(guest, stand)));
		assertEquals(message("left_click"), last(guest));
	}

	@Test
	public void breakIsCancelledOnlyWhileProtected() throws Exception {
		// With block protection off, a break passes and sends nothing.
		assertFalse(call(new BlockBreakEvent(guest)));
		assertTrue(guest.received.isEmpty());
		server.dispatch(admin, "blocks");
		assertTrue(call(new BlockBreakEvent(guest)));
		assertEquals(message("blockbreak"), last(guest));
	}

	@Test
	public void commandsWithoutPermissionGetNoPerm() {
		for(String command : new String[] {"armorstands", "blocks", "asr"}) {
			// Refused commands still return true, so no usage line follows no_perm, and neither
			// toggle moves.
			assertTrue(server.dispatch(guest, command));
			assertEquals(message("no_perm"), last(guest));
		}
		assertTrue(Main.plugin.armorstand);
		assertFalse(Main.plugin.blocks);
	}

	@Test
	public void togglesWithArgumentGetUsage() {
		// An argument makes each toggle answer with its usage instead of flipping.
		server.dispatch(admin, "armorstands off");
		assertEquals("/armorstands", last(admin));
		server.dispatch(admin, "blocks on");
		assertEquals("/blocks", last(admin));
		assertTrue(Main.plugin.armorstand);
		assertFalse(Main.plugin.blocks);
	}

	/** Fails if the Y shift of the earlier sections carried over. */
	@Test
	public void clickOverLastListedBlockIsFound() throws Exception {
		assertTrue(click(Material.COAL_ORE, stand));
		// cs_msg is expected as the guest's second message.
		assertEquals(message("cs_msg"), guest.received.get(1));
	}

	@Test
	public void otherClicksAreLeftAlone() throws Exception {
		// Stone is not a listed block, a player is not a stand, and once armor stands are off even
		// a listed block is ignored.
		assertFalse(click(Material.STONE, stand));
		assertFalse(click(Material.IRON_ORE, admin));
		server.dispatch(admin, "armorstands");
		assertFalse(click(Material.IRON_ORE, stand));
		assertTrue(guest.received.isEmpty());
	}

	@Test
	public void otherHitsAreLeftAsTheyAre() throws Exception {
		// A hit on a non-stand that was already cancelled must stay cancelled, and with armor
		// stands off a hit on the stand passes.
		EntityDamageByEntityEvent cancelled = new EntityDamageByEntityEvent(guest, admin);
		cancelled.setCancelled(true);
		assertTrue(call(cancelled));
		server.dispatch(admin, "armorstands");
		assertFalse(call(new EntityDamageByEntityEvent(guest, stand)));
		assertTrue(guest.received.isEmpty());
	}
}
