package com.cavisson.netdiagnostics.Bean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

// An instrumentation profile XML: under the root element, tiers, their packages, their classes and their methods:
//   <profile>
//     <tier name="Front"><package name="javax.servlet.http"><class name="javax.servlet.http.HttpServlet">
//       <method name="service"/></class></package></tier>
//   </profile>
// An element is known by its name attribute (its tag when it has none), a method also by its text.
public class ReadXml
{
  // tier -> package -> class -> method names, in the file's order.
  public LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>>> getXMLData(File xml) throws Exception
  {
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
    LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>>> tiers = new LinkedHashMap<>();
    for(Element tier : children(root))
    {
      LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>> packages = tiers.computeIfAbsent(name(tier), k -> new LinkedHashMap<>());
      for(Element pkg : children(tier))
      {
        LinkedHashMap<String, ArrayList<String>> classes = packages.computeIfAbsent(name(pkg), k -> new LinkedHashMap<>());
        for(Element cls : children(pkg))
        {
          ArrayList<String> methods = classes.computeIfAbsent(name(cls), k -> new ArrayList<>());
          for(Element method : children(cls))
            methods.add(method.hasAttribute("name") ? method.getAttribute("name") : method.getTextContent().trim());
        }
      }
    }
    return tiers;
  }

  private static String name(Element e)
  {
    return e.hasAttribute("name") ? e.getAttribute("name") : e.getTagName();
  }

  private static List<Element> children(Element parent)
  {
    List<Element> list = new ArrayList<Element>();
    for(Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if(n instanceof Element)
        list.add((Element)n);
    return list;
  }
}
