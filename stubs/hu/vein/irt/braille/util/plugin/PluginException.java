/* Stand-in for the host program: the error a plug-in's constructor may throw. */
package hu.vein.irt.braille.util.plugin;

public class PluginException extends Exception {
}
