package pac1.Bean;

// Extra logging of a module, from config.properties (0 when unset).
public class ModuleDebugLevel
{
  public static int testRunDataLog = Config.getValue("testRunDataLog").matches("\\d+") ? Integer.parseInt(Config.getValue("testRunDataLog")) : 0;
}
