/*
 * Checks related-graph collections. collectionDataFile writes <name>.rcg under
 * webapps/related_graphs, with an INDEX_TYPE line and one GRAPH line per key, and the list, read
 * and delete operations work on those file names. An empty key list still produces a collection.
 */
package prineRo;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CollectionTest extends ServletTestBase
{
  @Test
  public void relatedGraphCollections() throws Exception
  {
    assertEquals(true, call("collectionDataFile", "coll4031", "Graph", new ArrayList<String>(Arrays.asList("1|1|NA", "2|1|a"))));
    assertEquals(true, call("collectionDataFile", "coll4032", "Vector", new ArrayList<String>()));
    assertEquals("INDEX_TYPE Graph\nGRAPH 1|1|NA\nGRAPH 2|1|a\n", read("webapps/related_graphs/coll4031.rcg"));
    List list = (List)call("getListOfCollection");
    assertTrue(list.containsAll(Arrays.asList("coll4031.rcg", "coll4032.rcg")));
    // The index type comes first, then the keys in saved order.
    assertEquals(Arrays.asList("Graph", "1|1|NA", "2|1|a"), call("getCollectionGraphData", "coll4031.rcg"));
    // deleteCollection answers with the remaining list, which equals a fresh listing. Reading a
    // deleted collection gives null.
    list = (List)call("deleteCollection", "coll4032.rcg");
    assertTrue(list.contains("coll4031.rcg"));
    assertFalse(list.contains("coll4032.rcg"));
    assertEquals(list, call("getListOfCollection"));
    assertNull(call("getCollectionGraphData", "coll4032.rcg"));
  }
}
