package prineRo;
import com.cavisson.netdiagnostics.Bean.NDConfBean;
import com.cavisson.netdiagnostics.Bean.NDReadAndUpdateXML;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Vector;

import pac1.Bean.AdvisoryRule;
import pac1.Bean.Config;
import pac1.Bean.EventGeneratorAdvisory;
import pac1.Bean.FileBean;
import pac1.Bean.GenAvgPageRspTimeGeoRpt;
import pac1.Bean.Log;
import pac1.Bean.ScriptAutoCorrelationDTO;
import pac1.Bean.ScriptFlowData;
import pac1.Bean.ScriptFlowUtils;
import pac1.Bean.ScriptUrlBean;
import pac1.Bean.TestRunAdfInfo;
import pac1.Bean.rptUtilsBean;

public class OperateServlet {
  private static String className = "OperateServlet";

 //*********** scriptFlow below block ******************
  
 //Script Flow
  public static Object getScriptFlowUtils(Vector parameters){
    Object retobj = null;
    ScriptFlowUtils scriptFlowUtils = null;
    Log.debugLog(className, "getScriptFlowUtils", "", "", "Method Started");
    StringBuffer errMsg = new StringBuffer();
    try{
      if(parameters.size() == 9)
        scriptFlowUtils = new ScriptFlowUtils(parameters.get(1).toString(), parameters.get(2).toString(), parameters.get(3).toString(), parameters.get(4).toString(), parameters.get(5).toString(), parameters.get(6).toString(), parameters.get(7).toString(), errMsg, Boolean.parseBoolean(parameters.get(8).toString()));
      else if(parameters.size() == 4)
        scriptFlowUtils = new ScriptFlowUtils(parameters.get(1).toString(), parameters.get(2).toString(), (Boolean)parameters.get(3), errMsg);
      else
         scriptFlowUtils = new ScriptFlowUtils(errMsg);  

      scriptFlowUtils.initData();
      retobj = scriptFlowUtils.getScriptFlowData();
      Log.debugLogAlways(className,"getScriptFlowUtils", "", "" ,"scriptFlowUtils = " + (retobj==null));
      Log.debugLogAlways(className,"getScriptFlowUtils", "", "" ,"errMsg.length() = " + errMsg.length());
      if(errMsg.length() > 0)
        retobj = errMsg.toString();
    }
    catch(Exception ex) {
      Log.stackTraceLog(className,"getScriptFlowUtils", "", "" ,"Exception in getScriptFlowUtils() -",ex);
      retobj = null;
    }
    return retobj;
  }
  
  public static Object saveAlertProfileData(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "getScriptFlowUtils", "", "", "Method Started");
    try {
      TestRunAdfInfo testRunAdfInfo =(TestRunAdfInfo) parameters.get(1);
      boolean code = testRunAdfInfo.saveDataToFile();
      retobj = new Boolean(code);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "getScriptFlowUtils", "", "", "Exception - ", ex);
      retobj = new Boolean(false);
    }
    return retobj;
  }

  //Advisory Module starts ---- 
  public static Object generateEvents(Vector parameters){
    Object retobj = null;
    Log.debugLog(className, "generateEvents", "", "", "Method Started");
    try{
      int testRun = Integer.parseInt(parameters.get(1).toString());
      String userName = parameters.get(2).toString();
      int customerId = Integer.parseInt(parameters.get(3).toString());
      String advType = parameters.get(4).toString();
      String sender = parameters.get(5).toString();
      int panelNo = Integer.parseInt(parameters.get(6).toString());
      String[] mailAdd = (String[])parameters.get(7);
      EventGeneratorAdvisory eventGeneratorObj = new EventGeneratorAdvisory();
      retobj = eventGeneratorObj.generateEvents(testRun, userName, customerId, advType, sender, panelNo, mailAdd);
    } catch(Exception ex){
      Log.stackTraceLog(className, "generateEvents", "", "", "Exception - ",ex);
      retobj = new Boolean(false);
    }    
    return retobj;
  }

  public static Object generateEventsForCompare(Vector parameters){
    Object retobj = null;
    Log.debugLog(className, "generateEvents", "", "", "Method Started");
    try{
      int testRun = Integer.parseInt(parameters.get(1).toString());
      String userName = parameters.get(2).toString();
      int customerId = Integer.parseInt(parameters.get(3).toString());
      String advType = parameters.get(4).toString();
      String sender = parameters.get(5).toString();
      int panelNo = Integer.parseInt(parameters.get(6).toString());
      EventGeneratorAdvisory eventGeneratorObj = new EventGeneratorAdvisory(testRun, userName, customerId, advType, sender, panelNo); 
      retobj = eventGeneratorObj.generateEventForCompare();
    } catch(Exception ex){
      Log.stackTraceLog(className, "generateEvents", "", "", "Exception - ",ex);
      retobj = "ERROR|Error in generating event.";
    }    
    return retobj;
  }
  
  public static Object generateEventsForAll(Vector parameters){
    Object retobj = null;
    Log.debugLog(className, "generateEvents", "", "", "Method Started");
    try{
      int testRun = Integer.parseInt(parameters.get(1).toString());
      String userName = parameters.get(2).toString();
      int customerId = Integer.parseInt(parameters.get(3).toString());
      String advType = parameters.get(4).toString();
      String sender = parameters.get(5).toString();
      int panelNo = Integer.parseInt(parameters.get(6).toString());
      EventGeneratorAdvisory eventGeneratorObj = new EventGeneratorAdvisory(testRun, userName, customerId, advType, sender, panelNo); 
      retobj = eventGeneratorObj.generatesAllEventByRules();
    } catch(Exception ex){
      Log.stackTraceLog(className, "generateEvents", "", "", "Exception - ",ex);
      retobj = new Boolean(false);
    }    
    return retobj;
  }

  public static Object deleteRules(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "deleteRules", "", "", "Method Started");
    try {
      String nodeName = parameters.get(1).toString();
      String userName = parameters.get(2).toString();
      String[] rulesNames = (String[]) parameters.get(3);

      AdvisoryRule code = new AdvisoryRule(nodeName, userName);
      boolean status = code.updatedRules(rulesNames, 2);
      retobj = new Boolean(status);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "deleteRules", "", "", "Exception - ", ex);
      retobj = new Boolean(false);
    }
    return retobj;
  }

  public static Object deleteActiveAlerts(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "deleteActiveAlerts", "", "", "Method Started");
    boolean status = false;
    try {
      String nodeName = parameters.get(1).toString();
      String userName = parameters.get(2).toString();
      String[] rulesNames = (String[]) parameters.get(3);

      AdvisoryRule code = new AdvisoryRule(nodeName);
      status = code.deleteActiveAlerts(userName, rulesNames);
      retobj = new Boolean(status);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "deleteActiveAlerts", "", "", "Exception - ", ex);
      retobj = new Boolean(status);
    }
    return retobj;
  }
  
   public static Object addRule(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "addRule", "", "", "Method Started");
    try {
      String nodeName = parameters.get(1).toString();
      String userName = parameters.get(2).toString();
      String[] rulesValues = (String[]) parameters.get(3);

      AdvisoryRule code = new AdvisoryRule(nodeName, userName);
      boolean status = code.addRule(rulesValues);
      retobj = new Boolean(status);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "addRule", "", "", "Exception - ", ex);
      retobj = new Boolean(false);
    }
    return retobj;
  }

  public static Object updateActiveStatus(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "addRule", "", "", "Method Started");
    boolean isUpdated;
    try {
      String nodeName = parameters.get(1).toString();
      String userName = parameters.get(2).toString();
      String status = parameters.get(3).toString();
      String[] rulesNames = (String[]) parameters.get(4);

      AdvisoryRule code = new AdvisoryRule(nodeName, userName);
      isUpdated = code.updateActiveStatus(status, rulesNames);
      retobj = new Boolean(isUpdated);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "addRule", "", "", "Exception - ", ex);
      retobj = new Boolean(false);
    }
    return retobj;
  }
  
  public static Object updateRule(Vector parameters) {
    Object retobj = null;
    Log.debugLog(className, "updateRule", "", "", "Method Started");
    AdvisoryRule code = null;
    boolean isUpdated;
    try {
      String nodeName = parameters.get(1).toString();
      String userName = parameters.get(2).toString();
      String updateRule = parameters.get(3).toString();
      String[] rulesValues = (String[]) parameters.get(4);
      code = new AdvisoryRule(nodeName, userName);
      isUpdated = code.updateRule(updateRule, rulesValues);
      
      retobj = new Boolean(isUpdated);
    } catch (Exception ex) {
      Log.stackTraceLog(className, "addRule", "", "", "Exception - ", ex);
      retobj = new Boolean(false);
    }
    return retobj;
  }

  public static Object[][] getListOfFileAndDirOfGivenPath(Vector parameters) {
    Log.debugLog(className, "getListOfFileAndDirOfGivenPath", "", "", "Method Started");
    Object data[][] = null;
    boolean isbolsolutePath;
    String dirPath;
    try {
      isbolsolutePath = new Boolean(parameters.get(1).toString()).booleanValue();
      dirPath = parameters.get(2).toString();
      if(isbolsolutePath)
        data = rptUtilsBean.getListOfFilesAndDirOfSelectedDir(dirPath);
      else
        data = rptUtilsBean.getListOfFilesAndDirOfSelectedDir(Config.getWorkPath() + "/" + dirPath);
    } catch (Exception e) {
      Log.stackTraceLog(className, "getListOfFileAndDirOfGivenPath", "", "", "Exception - ", e);
    }
    return data;
  }

  public static Object[][] getListOfFileAndDirFromServer(Vector parameters) {
    Log.debugLog(className, "getListOfFileAndDirOfGivenPathFromServer", "", "", "Method Started");
    Object data[][] = null;
    String SrcIp;
    String dirPath;
    try {
      SrcIp = parameters.get(1).toString();
      dirPath = parameters.get(2).toString();
      StringBuffer errMsg = (StringBuffer)parameters.get(3); 
      
      if(SrcIp.trim().equals(""))
        data = rptUtilsBean.getListOfFilesAndDirOfSelectedDir(dirPath);
      else
        data =  rptUtilsBean.getListOfFilesFromServer(SrcIp, dirPath, errMsg); 
    } catch (Exception e) {
      Log.stackTraceLog(className, "getListOfFileAndDirOfGivenPathFromServer", "", "", "Exception - ", e);
    }
    return data;
  }

  //**** Manage Transaction
  public static Vector getDumpFileContentsBySearchingText(String flowPath, String scriptName, String textSearch, String pageName) {
    
    Log.debugLog(className, "getDumpFileContentsBySearchingText", "", "", "Method Started. " + "scriptName = " + scriptName + ", textToSearch = " + textSearch + ", pageName = " + pageName + ", flowName = " + flowPath);
    Vector vec = null;
    try
    {
      vec = ScriptUrlBean.getDumpFileContentsBySearchingText(flowPath, scriptName, textSearch, pageName);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "getDumpFileContentsBySearchingText", "", "", "Exception = ", ex);
      vec = new Vector();
      vec.add("Error:Exception in OperateServlet");
    }
    return vec;
  }

  public static Object getDumpFileInfoBySearchingText(String flowPath, String scriptName, String textSearch, String pageName) {
    
    Log.debugLog(className, "getDumpFileContentsBySearchingText", "", "", "Method Started. " + "scriptName = " + scriptName + ", textToSearch = " + textSearch + ", pageName = " + pageName + ", flowName = " + flowPath);
    
    try
    {
      ScriptAutoCorrelationDTO vec = ScriptUrlBean.getDumpFileInfoBySearchingText(flowPath, scriptName, textSearch, pageName);
      Log.debugLog(className, "getDumpFileContentsBySearchingText", "", "", "vector = " + vec);
      return  vec;
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "getDumpFileContentsBySearchingText", "", "", "Exception = ", ex);
      Object obj = new Object();
      obj = "Error:Exception in OperateServlet";
      return obj;
    }

  }

  public static Vector getGeoMapData(String filepath)
  {
    Log.debugLog(className, "getGeoMapData", "", "", "Method Started. scriptName = " + filepath);
    Vector vec = null;
    try
    {
      GenAvgPageRspTimeGeoRpt obj = new GenAvgPageRspTimeGeoRpt();
      vec = obj.generateGeoMapData(filepath);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "getGeoMapData", "", "", "Exception = ", ex);
      vec = new Vector();
      vec.add("Error:Exception in OperateServlet");
    }
    return vec;
  }
  
  public static Vector getDumpFileContentsBySearchingTextByDumpPath(String flowPath, String scriptName, String dumpPath) {
    
    Log.debugLog(className, "getDumpFileContentsBySearchingTextByDumpPath", "", "", "Method Started. " + "scriptName = " + scriptName + ", flowName = " + flowPath +",Dump Path = " +dumpPath);
    Vector vec = null;
    try
    {
      vec = ScriptUrlBean.getDumpFileContentsBySearchingTextByDumpPath(flowPath, scriptName, dumpPath);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "getDumpFileContentsBySearchingTextByDumpPath", "", "", "Exception = ", ex);
      vec = new Vector();
      vec.add("Error:Exception in OperateServlet");
    }
    return vec;
  }
  
  
//******************** advance parametes
  
  public static Object[] applyRunTimeChanges(Vector parameters) 
  {
    StringBuffer errMsg = new StringBuffer();
    String[] parametersValue = (String []) parameters.get(1);
    String testObject      = parameters.get(2).toString();
    int testRun = Integer.parseInt(parameters.get(3).toString());
    String flowPath         = parameters.get(4).toString();
    boolean tempLPS[]     = {Boolean.parseBoolean(parameters.get(5).toString())};
    String csImagePath		= parameters.get(6).toString();
    String testRunDir		= parameters.get(7).toString();
    String basicParamFileType = parameters.get(8).toString();
   
    String logDir = Config.getWorkPath() + "/webapps/logs/TR" + testRun;
    
    FileBean file = new FileBean("2", testObject,-1,testRunDir);
    return file.applyRunTimeChanges(logDir, parametersValue, testRun, flowPath, tempLPS[0],csImagePath,testRunDir,basicParamFileType, errMsg);
  }

  /**
   * Description : This method is used to create new Profile
   * @param Vector
   */
  public static Object[] createNewProfile(Vector parameters) {
    StringBuffer errMsg = new StringBuffer();
    String[] parametersValue = (String[]) parameters.get(1);

    NDConfBean ndConfBeanObj = new NDConfBean();
    for (int index = 0; index < parametersValue.length; index++) {
      Log.debugLog(className, "createNewProfile", "", "", "Value of index " + index + " = " + parametersValue[index]);
      switch (index) {
        case 0:
          ndConfBeanObj.setProfileName(parametersValue[index]);
        break;
        case 1:
          ndConfBeanObj.setParrelelDataBufferSize(Integer.parseInt(parametersValue[index]));
        break;
        case 2:
          ndConfBeanObj.setSQLBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 3:
          ndConfBeanObj.setSQLRecordBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 4:
          ndConfBeanObj.setLogBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 5:
          ndConfBeanObj.setMemAllocBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 6:
          ndConfBeanObj.setFPBufferMaxEntry(Integer.parseInt(parametersValue[index]));
        break;
        case 7:
          ndConfBeanObj.setMaxMethodCallStack(Integer.parseInt(parametersValue[index]));
        break;
        case 8:
          ndConfBeanObj.setInitialNumOfConcurrentFP(Integer.parseInt(parametersValue[index]));
        break;
        case 9:
          ndConfBeanObj.setIncrementNumOfConcurrentFP(Integer.parseInt(parametersValue[index]));
        break;
        case 10:
          ndConfBeanObj.setFPBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 11:
          ndConfBeanObj.setMetadataBufferMaxSize(Integer.parseInt(parametersValue[index]));
        break;
        case 12:
          ndConfBeanObj.setDebugLogFileROSize(Integer.parseInt(parametersValue[index]));
        break;
        case 13:
          ndConfBeanObj.setOmitNonNSFP(Boolean.valueOf(parametersValue[index]));
        break;
        case 14:
          ndConfBeanObj.setNDDebugLogLevel(Integer.parseInt(parametersValue[index]));
        break;
        case 15:
          ndConfBeanObj.setNDProcessMode(Integer.parseInt(parametersValue[index]));
        break;
        default :
          Log.debugLog(className, "createNewProfile", "", "", "Invalid index number == " + index);
      }
    }
    return (ndConfBeanObj.addNewProfile(errMsg));
  }

  /**
   * Description : This method is used to add tier.
   * @param Vector
   */
  public static Object[] addTierInfo(Vector parameters) {
	    StringBuffer errMsg = new StringBuffer();
	    String[] parametersValue = (String[]) parameters.get(1);

	    NDConfBean ndConfBeanObj = new NDConfBean();
	    for (int index = 0; index < parametersValue.length; index++) {
	      Log.debugLog(className, "addTierInfo", "", "", "Value of index " + index + " = " + parametersValue[index]);
	      switch (index) {
	        case 0:
	          ndConfBeanObj.setProfileName(parametersValue[index]);
	        break;
	        case 1:
	          ndConfBeanObj.setTierName(parametersValue[index]);
	        break;
	        default :
	          Log.debugLog(className, "addTierInfo", "", "", "Invalid index number == " + index);
	      }
	    }
	    return (ndConfBeanObj.addTier(errMsg));
	  }

  
  /**
   * Description : This method is used to add server.
   * @param Vector
   */
  public static Object[] addServerInfo(Vector parameters) {
    StringBuffer errMsg = new StringBuffer();
    String[] parametersValue = (String[]) parameters.get(1);

    NDConfBean ndConfBeanObj = new NDConfBean();
    for (int index = 0; index < parametersValue.length; index++) {
      Log.debugLog(className, "addServerInfo", "", "", "Value of index " + index + " = " + parametersValue[index]);
      switch (index) {
        case 0:
          ndConfBeanObj.setProfileName(parametersValue[index]);
        break;
        case 1:
          ndConfBeanObj.setTierName(parametersValue[index]);
        break;
        case 2:
          ndConfBeanObj.setServerName(parametersValue[index]);
        break;
        case 3:
          ndConfBeanObj.setNDAgentPort(Integer.parseInt(parametersValue[index]));
        break;

        default :
          Log.debugLog(className, "addServerInfo", "", "", "Invalid index number == " + index);
      }
    }
    return (ndConfBeanObj.addServer(errMsg));
  }
  
  /**
  * Description : This method is used to add app instance.
  * @param Vector
  */
 public static Object[] addAppInstanceInfo(Vector parameters) {
   StringBuffer errMsg = new StringBuffer();
   String[] parametersValue = (String[]) parameters.get(1);

   NDConfBean ndConfBeanObj = new NDConfBean();
   for (int index = 0; index < parametersValue.length; index++) {
     Log.debugLog(className, "addAppInstanceInfo", "", "", "Value of index " + index + " = " + parametersValue[index]);
     switch (index) {
       case 0:
         ndConfBeanObj.setProfileName(parametersValue[index]);
       break;
       case 1:
         ndConfBeanObj.setTierName(parametersValue[index]);
       break;
       case 2:
         ndConfBeanObj.setServerName(parametersValue[index]);
       break;
       case 3:
         ndConfBeanObj.setAppName(parametersValue[index]);
       break;
       case 4:
         ndConfBeanObj.setNDLPort(Integer.parseInt(parametersValue[index]));
       break;

       default :
         Log.debugLog(className, "addAppInstanceInfo", "", "", "Invalid index number == " + index);
     }
   }
   return (ndConfBeanObj.addApp(errMsg));
 }
  
  /**
   * Description : This method is used to add a browse path to the instrumentation history.
   * @param String
   */
  public static Object addDiscoverInstrumentationProfileToServer(String serverInfo) {
    Log.debugLog(className, "addDiscoverInstrumentationProfileToServer", "", "", "Method Started. " + "serverInfo = " + serverInfo);
    Object obj ;
    boolean result;
    try
    {
    	System.out.println("Serverinfo is : "+serverInfo);
      NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
      result = ndReadAndUpdateXML.writeAddedBrowsePathToHistory(serverInfo);
      return new Boolean(result);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "addDiscoverInstrumentationProfileToServer", "", "", "Exception = ", ex);
      obj = new Object();
      obj = "Error:Exception in OperateServlet";
      return new Boolean(false);
    }
  }
  
  /**
   * Description : This method is used to delete instrumentation
   * @param String[]
   */
  public static Object DeleteDiscoverInstrumentationDataFromServer(String[] delInfo) {
    Log.debugLog(className, "DeleteDiscoverInstrumentationDataFromServer", "", "", "Method Started. " + "DelInfo = " + delInfo);
    Object obj;
    try
    {
      NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
      ndReadAndUpdateXML.deleteAddedSourceArchivePath(delInfo);
      
      return new Boolean(true);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "DeleteDiscoverInstrumentationDataFromServer", "", "", "Exception = ", ex);
      obj = new Object();
      obj = "Error:Exception in OperateServlet";
      return new Boolean(false);
    }
  }
  
  /**
   * Description : This method is used to admin (createFuncitonalGroup)
   * @param String
   */
  public static Object saveFunctionalGroupToServer(String fngrpvalues) {
    Log.debugLog(className, "saveFunctionalGroupToServer", "", "", "Method Started. " + "fngrpvalues = " + fngrpvalues);
    Object obj;
    try
    {
      FileWriter fstream = new FileWriter(Config.getWorkPath() + "/lps/conf/functional.txt", true);
      BufferedWriter out = new BufferedWriter(fstream);
      out.write(fngrpvalues);
      out.close();
      fstream.close();
      return new Boolean(true);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "saveFunctionalGroupToServer", "", "", "Exception = ", ex);
      obj = new Object();
      obj = "Error:Exception in OperateServlet";
      return new Boolean(false);
    }
  }
  
  /**
   * Description : This method is used to admin (deleteFuncitonalGroup)
   * @param String
   */  
  public static Object deleteFunctionalGroupFromServer(String fngrpvalues) {
    Log.debugLog(className, "deleteFunctionalGroupFromServer", "", "", "Method Started. " + "fngrpvalues = " + fngrpvalues);
    Object obj;
    try
    {
      Vector records = rptUtilsBean.readFileInVector(Config.getWorkPath() + "/lps/conf/functional.txt");
      String[] vectArr = fngrpvalues.split("####");
      if(vectArr != null && records != null){
        for(int i=0; i<vectArr.length; i++)
        {
          records.remove(vectArr[i].trim());
        }
      }
      File file = new File(Config.getWorkPath() + "/lps/conf/functional.txt");
      File newFile = new File(file.getAbsolutePath() + ".tmp");
      PrintWriter output = new PrintWriter(new FileWriter(newFile));
      for(int i=0; i<records.size();i++){
        output.println(records.get(i).toString());
        output.flush();
      }
      output.close();
      file.delete();
     
      newFile.renameTo(file);
      
      return new Boolean(true);
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "deleteFunctionalGroupFromServer", "", "", "Exception = ", ex);
      obj = new Object();
      obj = "Error:Exception in OperateServlet";
      return new Boolean(false);
    }
  }
}
