package prineRo;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import pac1.Bean.CmdExec;
import pac1.Bean.Config;
import pac1.Bean.Log;
import pac1.Bean.TestAssetUtility;
import pac1.Bean.rptUtilsBean;

@SuppressWarnings("rawtypes")
public class OperateServlet
{
  private static String className = OperateServlet.class.getSimpleName();

  //Method is used to check whether column delimeter present or not in the mentioned line of the file
  public static boolean isColDelimiterAvailable(Vector vecParam)
  {
    int columnNumber = 0;

    String csvFile = "";

    Log.debugLogAlways(className, "isColDelimiterAvailable", "", "", "Method Started");

    String colDelim = "";

    try
    {
      boolean flag = false;
      csvFile = vecParam.get(1).toString();
      colDelim = vecParam.get(2).toString();
      columnNumber = Integer.parseInt(vecParam.get(3).toString());

      FileReader fileReader = new FileReader(csvFile);

      // Must wrap a FileReader in a BufferedReader.
      BufferedReader buffreader = new BufferedReader(fileReader);
      String s = "";
      int index = 1;
      while ((s = buffreader.readLine()) != null)
      {
        if (index == columnNumber)
        {
          Log.debugLogAlways(className, "isColDelimiterAvailable", "", "", "NO HIT ");
          if(s.contains(colDelim))
            flag = true;
          else
            flag = false;
        }
        index++;
      }
      buffreader.close();
      Log.debugLogAlways(className, "isColDelimiterAvailable", "", "", "Return Value " + flag + ": " + colDelim + ":" + columnNumber + ":" +csvFile);
      return flag;
    }catch (Exception e)
    {
      Log.errorLog(className, "isColDelimiterAvailable", "", "", "Exception Occurred- " + e);
    }
    return false;
  }

  public static boolean saveAllBreakPoints(Vector vecParam)
  {
    try
    {

      Log.debugLogAlways(className, "saveAllBreakPoints", "", "", "Method Started");

      boolean isAllSaved = true;
      HashMap<String, HashMap<String, ArrayList<Integer>>> finalBreakPoints = (HashMap<String, HashMap<String, ArrayList<Integer>>>) vecParam.get(1);

      Iterator itrBreakPoint = finalBreakPoints.keySet().iterator();

      while (itrBreakPoint.hasNext())
      {
        String proSubProScriptName = itrBreakPoint.next().toString();

        if (!saveBreakPoint(proSubProScriptName, finalBreakPoints.get(proSubProScriptName)))
        {
          Log.debugLogAlways(className, "saveAllBreakPoints", "", "", "Failed in save BreakPoint proSubProScriptName -" + proSubProScriptName);
          isAllSaved = false;
        }
      }
      Log.debugLogAlways(className, "saveAllBreakPoints", "", "", "isAllSaved BreakPoints " + isAllSaved);
      return isAllSaved;
    } catch (Exception e)
    {
      Log.errorLog(className, "saveAllBreakPoints", "", "", "Exception Occurred- " + e);
    }
    return false;
  }

  public static boolean saveBreakPoint(String proSubProScriptName, HashMap<String, ArrayList<Integer>> breakPointInfo)
  {
    try
    {
      Log.debugLogAlways(className, "saveBreakPoint", "", "", "Method Started");

        StringBuilder data = new StringBuilder();
        String reposiotoryPath = Config.getWorkPath();

        String scriptFilePath = reposiotoryPath + "/" + proSubProScriptName + "/.BreakPoint.dat";
        //Check whether path is right or not
        Log.debugLogAlways(className, "saveBreakPoint", "", "", "Method Started Destination File Path " + scriptFilePath);

        File targetFile = new File(scriptFilePath);
        if (!targetFile.exists())
          targetFile.createNewFile();

        //Script names whose breakpoints are to be saved
        Set scriptNames = breakPointInfo.keySet();

        //Create object of breader class
        BufferedReader breader = new BufferedReader(new FileReader(targetFile));
        String line = null;
        String scriptName = null;

        String[] scriptNameParams;
        while ((line = breader.readLine()) != null)
        {
          //If line is not blank i.e. expression is not blank
          if (!line.equals(""))
          {
            //Split it into parameters
            scriptNameParams = line.split(":", 2);
            scriptName = scriptNameParams[0];
            //Replace the existing record of the script
            if (scriptNames.contains(scriptName))
            {
              data.append(scriptName + ":" + breakPointInfo.get(scriptName) + "\n");
              scriptNames.remove(scriptName);
            } else
            {
              //Write line as it is
              data.append(line + "\n");
            }
          }
        }

        //Write New record
        if (!scriptNames.isEmpty())
        {
          for(Object scriptNameObject : scriptNames)
          {
            scriptName = scriptNameObject.toString();
            File scriptFile = new File(reposiotoryPath + "/" + proSubProScriptName + "/" + scriptName);

            if (scriptFile.exists())
            {
              data.append(scriptName + ":" + breakPointInfo.get(scriptName) + "\n");
            }
          }
        }

        //Close the file
        breader.close();
        BufferedWriter write = new BufferedWriter(new FileWriter(targetFile));

        Log.debugLogAlways(className, "saveBreakPoint", "", "", "Breakpoint.dat data -" + data.toString());

        write.append(data);

        //Close the write
        write.close();
        return true;
    } catch (Exception e)
    {
      Log.errorLog(className, "saveBreakPoint", "", "", "Exception Occurred- " + e);
    }

    return false;
  }

  public static boolean writeAutoCorrelateFileForRevertOperation(Vector<String> vecParam)
  {
    Log.debugLogAlways(className, "writeAutoCorrelateFileForRevertOperation", "", "", "Method Started");
    BufferedReader breader = null;
    BufferedWriter bwriter = null;
    try
    {
      StringBuffer data = new StringBuffer();
      String proSubProScriptName = vecParam.get(1);
      String isContentChanged = vecParam.get(2);
      String[] updatedStringDetails = new String[0];

      if(isContentChanged.indexOf(":") != -1)
      {
        updatedStringDetails = isContentChanged.split(":");
      }

      String revertContent = System.getenv("NS_WDIR") + "/" + proSubProScriptName + "/.autoCorrelateRevert";

      File revertContentFile = new File(revertContent);
      if (!revertContentFile.exists())
        revertContentFile.createNewFile();

      breader = new BufferedReader(new FileReader(revertContentFile));

      String strLine = null;
      String[] param;
      String parameterName = null;
      boolean isAvailable = false;
      while ((strLine = breader.readLine()) != null)
      {
        if(strLine.indexOf(":") != -1 && !strLine.equals("") && !strLine.startsWith("#"))
        {
          param = strLine.split(":");
          parameterName = param[0];
          if(parameterName.equals(updatedStringDetails[0]))
          {
            //Check for the string name
            if(param[1].equals(updatedStringDetails[1]))
            {
              data.append(updatedStringDetails[0] + ":" + updatedStringDetails[1] + ":" + updatedStringDetails[2] + System.lineSeparator());
              isAvailable = true;
            }else
              data.append(strLine + System.lineSeparator());
          }else
            data.append(strLine + System.lineSeparator());
        }else
          data.append(strLine + System.lineSeparator());
      }
      if(!isAvailable)
      {
        String autoCorrelatedLine = updatedStringDetails[0] + ":" + updatedStringDetails[1] + ":" + updatedStringDetails[2];
        Log.debugLogAlways(className, "writeAutoCorrelateFileForRevertOperation", "", "", "Append new line to existing file  - " + autoCorrelatedLine);
        data.append(autoCorrelatedLine + System.lineSeparator());
      }

      bwriter = new BufferedWriter(new FileWriter(revertContent));

      bwriter.write(data.toString());

      return new Boolean(true);
    }catch (Exception e)
    {
      Log.errorLog(className, "writeAutoCorrelateFileForRevertOperation", "", "", "Exception Occurred - " + e);
    }finally
    {
      try
      {
        if (breader != null)
          breader.close();
        if (bwriter != null)
        {
          bwriter.flush();
          bwriter.close();
        }
      }catch (Exception e)
      {
        Log.errorLog(className, "writeAutoCorrelateFileForRevertOperation", "", "", "Exception Occurred in finally block - " + e);
      }
    }
    return new Boolean(false);
  }

  public static Object getAutoCorrelatedString(Vector vecParam)
  {
    BufferedReader breader = null;
    StringBuffer correlatedString = new StringBuffer("");
    try
    {
      String proSubProScriptName = vecParam.get(1).toString();
      String isContentChanged = vecParam.get(2).toString();
      String[] updatedStringDetails = new String[0];

      if(isContentChanged.indexOf(":") != -1)
        updatedStringDetails = isContentChanged.split(":");

      String revertContent = System.getenv("NS_WDIR") + "/" + proSubProScriptName + "/.autoCorrelateRevert";

      File revertContentFile = new File(revertContent);

      String strLine = "";
      String[] param;
      String parameterName = "";
      String orginalString = "";
      boolean isParameterAvailable = false;

      if(!revertContentFile.exists())
      {
        correlatedString.append("Error| Original string is not found for parameter - "+ updatedStringDetails[2]);
        return correlatedString;
      }

      breader = new BufferedReader(new FileReader(revertContentFile));

      while ((strLine = breader.readLine()) != null)
      {
        if(strLine.indexOf(":") != -1 && !strLine.equals("") && !strLine.startsWith("#"))
        {
          param = strLine.split(":");
          parameterName = param[0];

          orginalString = "{" + param[1] + "}";

          if(parameterName.equals(updatedStringDetails[0]) && orginalString.equals(updatedStringDetails[1]))
          {
            correlatedString.append(param[2]);
            isParameterAvailable = true;
            break;
          }
        }
      }
      if(!isParameterAvailable)
      {
        correlatedString.append("Error| Original string is not found for parameter - "+ updatedStringDetails[2]);
      }
    } catch (Exception e)
    {
      Log.errorLog(className, "getAutoCorrelatedString", "", "", "Exception Occurred - " + e);
    }finally
    {
      try
      {
        if (breader != null)
          breader.close();
      }catch (Exception e)
      {
        Log.errorLog(className, "getAutoCorrelatedString", "", "", "Exception Occurred in finally block - " + e);
      }
    }
    return correlatedString;
  }
  public static String[] getScriptMainParam(JSONObject userProfileDetails, String proSubProScriptName)
  {
    String[] values = new String[35];
    String isDebug = Config.getValue("debugFlag");
    if(isDebug.equals(""))
    {
      isDebug = "off";
    }
    values[0] = isDebug;
    
    String enableFirefox = Config.getValue("enableFirefox");
    if(enableFirefox.equals(""))
    {
      enableFirefox = "false";  //default flag kept as off.
    }
    values[1] = enableFirefox;
    
    String pageSplitLimit  = Config.getValue("pageSplitLimit");
    if (pageSplitLimit.equals(""))
      pageSplitLimit = "0";

    values[2] = pageSplitLimit;

    //proSubProScriptName
      values[3] = proSubProScriptName;

    //Db Parent Id
    values[4] = "undefined";
    //Default Role---undefined
    values[5] = "undefined";

    //Role---TR or Normal
    String role = "User";
    values[6] = role;
    String NS_ACCESS_PATH = Config.getValue("NETSTORM_ACCESS_PATH");
    if(NS_ACCESS_PATH.equals(""))
      NS_ACCESS_PATH = "/home";

    values[7] = NS_ACCESS_PATH;
    String mode = Config.getValue("netstorm.script.proxyServer.http");
    if (mode.equals(""))
      mode = "NA";

    values[8] = mode;
    mode = Config.getValue("netstorm.script.proxyServer.https");
    if (mode.equals(""))
      mode = "NA";

    values[9] = mode;
    mode = Config.getValue("netstorm.script.proxyServer.http.authentication");
    if (mode.equals(""))
      mode = "NA";

    values[10] = mode;
    mode = Config.getValue("netstorm.script.proxyServer.https.authentication");
    if (mode.equals(""))
      mode = "NA";

    values[11] = mode;
    mode = Config.getValue("netstorm.script.useNSBrowser");
    if (mode.equals(""))
      mode = "NA";

    values[12] = mode;
    values[13] = "NA";
    //off
    mode = Config.getValue("netstorm.script.debugMode");
    if (mode.equals(""))
      mode = "off";

    values[14] = mode;
    //DumpMode --- 1
    mode = Config.getValue("netstorm.script.dumpMode");
    if (mode.equals(""))
      mode = "1";

    values[15] = mode;
    //ProxyServerException
    mode = Config.getValue("netstorm.script.proxyServer.exception");
    if (mode.equals(""))
      mode = "NA";

    values[16] = mode;
    values[17] = Config.getValue("netstorm.scripts.showRegistrationsSpecs").equals("") ? "NA" :  Config.getValue("netstorm.scripts.showRegistrationsSpecs");
    
    String tool="NS";
    CmdExec objCmdExec=null;
    Vector vecOutput = new Vector();
    boolean executeFlag = false;
    objCmdExec = new CmdExec();
    vecOutput  = objCmdExec.getResultByCommand("nsi_show_config","-s", 0, proSubProScriptName, null);
    if(vecOutput != null)
    {
      vecOutput.elementAt(0).toString().trim();
    }
    
    //Tool
    values[18] = tool;
    //Workpath
    
    values[19] = "work";
    String strMessage = "None";
    String command = "nsu_get_version";
                                    
    vecOutput = new Vector();
    objCmdExec = new CmdExec();
    vecOutput  = objCmdExec.getResultByCommand(command,"",0, proSubProScriptName, "netstorm");
    executeFlag  = objCmdExec.getResultByCommand(vecOutput, command,"",0, proSubProScriptName, "netstorm");
    strMessage = vecOutput.elementAt(0).toString();
    if(executeFlag)
    {
      if(strMessage.startsWith("NetStorm:Version "))
        strMessage = strMessage.substring(17);
    }else
    {
      strMessage = "Not Available";
    }
    
    //NS Version 
    values[20] = strMessage;
    values[21] = Config.getValue("netstorm.script.downloadresources").equals("") ? "0" : Config.getValue("netstorm.script.downloadresources");
    //Global Key
    values[22] = "NA";

    String acl = "Standard";
    String tempACL  = (String)userProfileDetails.get("acl");
    if(tempACL.equals("7"))
    {
      acl = "Admin";
    }

    values[23] = acl;
    String isTR = "0";
    if(role.startsWith("TR"))
    {
      isTR = rptUtilsBean.isTestRunInProjSubProjFormat(role) + "";
    }
    values[24] = isTR;
    //Pass Product Key
    String prodKey = (String)userProfileDetails.get("productKey");
    values[25] = prodKey;

    //version control enabled is true than value is '1'
    String git_flag = "off";
    try
    {
      Properties vcProps = new Properties();
      String gitConfigFileLoc = TestAssetUtility.getGitConfigPath(proSubProScriptName);
      InputStream input = new FileInputStream(gitConfigFileLoc);
      vcProps.load(input);
      if(vcProps.getProperty("VERSION_CONTROL")!= null && vcProps.getProperty("VERSION_CONTROL").trim().equals("1"))
        git_flag  = "on";
    } catch (Exception e)
    {
      e.printStackTrace();
    }

    values[26] = git_flag;
    values[27] = Config.getValue("netstorm.nettest.config").equals("") ? "0ff" : Config.getValue("netstorm.nettest.config");;
    values[28] = Config.getValue("netstorm.script.tabcount").equals("") ? "50" : Config.getValue("netstorm.script.tabcount");
    String sshPacketForward = "off";
    values[29] = sshPacketForward;
    String arrowRefreshTime  = "0";
    values[30] = arrowRefreshTime;
    String ntts_IP = "NA";
    values[31] = ntts_IP;
        
    //NO, means security enable mode is off
    String secured = Config.getValue("securityEnableMode");
    if(secured == null || secured.equals(""))
    {
      secured = "0";
    }
    values[32] = secured;
    
    //script type
    String scriptType = Config.getValue("netstorm.script.type");
    if(scriptType == null || scriptType.equals(""))
    {
      scriptType = "c";
    }
    values[33] = scriptType;
    
    //NS-Browser version
    String nsBrowserVersion = Config.getValue("nsBrowser.version");
    if(nsBrowserVersion == null || nsBrowserVersion.equals(""))
    {
      nsBrowserVersion = "true";
    }
    values[34] = nsBrowserVersion;
    
    return values;
  }

  public static JSONObject getDataFromRest( String targetUrl, String userName, String proKey)
  {
    HttpURLConnection connection = null;
    OutputStream os = null;
    BufferedReader br = null;
    try
    {
      URL url = new URL(targetUrl);

      trustManager();//set up TLS with the platform trust store

      connection = (HttpURLConnection)url.openConnection();
      connection.setRequestMethod("POST");
      //Set the content-type to extract data
      connection.setRequestProperty("Content-Type","application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
      connection.setRequestProperty("Accept","application/json");

      JSONObject jsonObject = new JSONObject();
      //Pass userName and key
      jsonObject .put("user", userName);
      jsonObject.put("token", proKey);

      connection.setDoOutput(true);//Set this true, if user want to send data on server

      //get the output stream of connection to write the output
      //this output stream is user for sending data in the form of request body to the specified server.
      os = connection.getOutputStream();
      byte[] input = jsonObject.toString().getBytes("utf-8");
      os.write(input,0,input.length);

      //Read the data
      br = new BufferedReader(new InputStreamReader(connection.getInputStream(),"utf-8"));
      StringBuilder response = new StringBuilder();
      String responseLine = null;
      while ((responseLine = br.readLine()) != null)
      {
        response.append(responseLine.trim());
      }

      JSONParser parser = new JSONParser();
      //Parse to the JSONObject
      JSONObject restDataObj = (JSONObject) parser.parse(response.toString());
      return restDataObj;
    }catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }finally
    {
      try
      {
        if (os != null)
          os.close();
        if (br != null)
          br.close();
      }catch (IOException ioe)
      {
        ioe.printStackTrace();
      }
    }
  }

  public static String[] getParamArr(String netstormAccessURL, String userName, String proKey)
  {
    try
    {
      boolean isOktaEnabled = Config.getValue("netstorm.execution.sso.isEnabled").equals("1");
      JSONObject userProfileDetails = null;
      if(!isOktaEnabled || netstormAccessURL.contains("ProductUI"))
      {
        URL ul = new URL(netstormAccessURL);
        String baseURL = ul.getProtocol() + "://" + ul.getHost() + "/";
        //If port is present
        if(ul.getPort() != -1)
        {
          baseURL = ul.getProtocol() + "://" + ul.getHost() + ":" + ul.getPort() + "/";
        }
        if(!baseURL.endsWith("/"))
          baseURL = baseURL + "/";

        String targetURL = baseURL + "DashboardServer/acl/user/authenticateUser?productKey=" + userName + "&userName=" + userName + "&isRequestFrmLogin=true" ;
        //Get the data from rest
        userProfileDetails = getDataFromRest(targetURL, userName, proKey);
        String authStatus = (String)userProfileDetails.get("status");
        long statusCode = -1;

        //Check whether key present or not
        if(userProfileDetails.containsKey("statusCode"))
          statusCode =(long)userProfileDetails.get("statusCode");

        //Check for fail and used name is netstorm get the user profile details
        if(authStatus.equals("Fail") && statusCode == 115)
        {
          //Could not connect to postgres server :connection refused
          return(new String[]{"Could not connect to postgres server :connection refused"});
        }
        else if(authStatus.equals("Fail") && statusCode != 116)
        {
          //Invalid User name or Password
          return(new String[]{"Invalid User name or Password"});
        }
      } else
      {
        Vector vecOutput = new Vector();

        try
        {
          URL ul = new URL(Config.getValue("netstorm.execution.sso.url"));
          String baseURL = ul.getProtocol() + "://" + ul.getHost() + "/";
          //If port is present
          if(ul.getPort() != -1)
            baseURL = ul.getProtocol() + "://" + ul.getHost() + ":" + ul.getPort() + "/";

          List<String> cmdList = new ArrayList<String>();
          cmdList.add(userName);
          cmdList.add(proKey);
          cmdList.add(baseURL);
          // Verify user exists in OKTA
          CmdExec cmdExec = new CmdExec();
          vecOutput = cmdExec.getResultByCommand("ns_verify_okta_user", String.join(" ",cmdList), 0, "root", null);

          if(vecOutput == null || (vecOutput.size() <= 0) || !vecOutput.get(0).toString().trim().equals("Verified"))
          {
            Log.stackTraceLog(className, "getParamArr", "", "", "Exception while verifying - " + vecOutput, new Exception());
            return new String[]{"Invalid User name or Password"};
          }

          userProfileDetails = new JSONObject();
          // The user has ACL 4 (Standard)
          userProfileDetails.put("acl", "4");
          userProfileDetails.put("productKey", "");
        }catch (Exception e)
        {
          Log.stackTraceLog(className, "getParamArr", "", "","Exception while verifying -" , e);
          return new String[]{"Invalid User name or Password"};
        }
      }

      return getScriptMainParam(userProfileDetails, userName);

    }catch (Exception exception)
    {
      Log.stackTraceLog(className, "getParamArr", "", "", "Exception in getParamArr -", exception);
    }
    return new String[]{" Exception occured while user authenticating. ERROR"};
  }

  // This method is used for setting up TLS towards a server
  public static void trustManager()
  {
    try
    {
      //NOTE: Before establishing the connection, call this primary function
      //Use the platform's default trust managers and host name verification
      SSLContext sc = SSLContext.getInstance("SSL");
      sc.init(null, null, new java.security.SecureRandom());
      HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }catch (Exception e){e.printStackTrace();}
  }

  public static boolean setDefaultRunLogic(Vector vecParam)
  {
    String srcFileName = Config.getWorkPath() +"/"+ vecParam.get(1);
    String dstFileName = Config.getWorkPath()+"/"+ vecParam.get(2);
    File file = new File(srcFileName);
    String defaultPath = file.getParent()+"/Default";
    File defaultDir = new File(defaultPath);

    if(!defaultDir.exists())  // create copy of run logic as backup
    {
      CmdExec cmdExecObj = new CmdExec();
      cmdExecObj.getResultByCommand("cp", "-r "+dstFileName+" "+defaultDir.getAbsolutePath(), 1, "root", null);
    }

    File file1 = new File(dstFileName);
    File file2=new File(dstFileName+"_bkp");
    file1.renameTo(file2); // Backup logic

    try {
      Path newFileName=Paths.get(dstFileName);
      Path origFileName=Paths.get(srcFileName); // Make new hard link for default logic.
      Files.createLink(newFileName, origFileName);
    } catch (Exception e) {
      file2.renameTo(file1);
      Log.errorLog(className,"setDefaultRunLogic","","","Exception Occurred in while ceating hard link " + e );
      return false;
    }	
    file2.delete();	  // No need of old logic. So, removing it.
    return true;
  }

  public static StringBuffer getActiveProfile(Vector vecParam)
  {
    StringBuffer sBPro = new StringBuffer();
    try
    {
      sBPro.append(TestAssetUtility.getActiveWorkProfile(vecParam.get(1).toString()));
    }catch (Exception e)
    {
      Log.errorLog(className, "getActiveProfile", "", "", "Exception Occurred in getting active profile " + e);
    }
    return sBPro;
  }

// Checks whether version control is enabled in git configuration
  public static Object getGitConfig(Vector param)
  {
    String flag = "off";
    StringBuffer sB = new StringBuffer();
    try
    {
      String projName 		= 	(String)param.get(1);
      String subProjName 		= 	(String)param.get(2);
      Properties vcProps = new Properties();
      String gitConfigFileLoc = TestAssetUtility.getGitConfigPath(projName, subProjName );
      InputStream input = new FileInputStream(gitConfigFileLoc);
      vcProps.load(input);
      if(vcProps.getProperty("VERSION_CONTROL")!= null && vcProps.getProperty("VERSION_CONTROL").trim().equals("1"))
        flag = "on";
    }catch (Exception e)
    {
      Log.stackTraceLog(className, "getGitConfig", "", "", "Exception - "+ e.getMessage(), e);
    }
    sB.append(flag);
    return sB;
  }
}
