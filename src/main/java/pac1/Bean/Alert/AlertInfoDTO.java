package pac1.Bean.Alert;

import java.io.*;
import java.util.*;

public class AlertInfoDTO implements Serializable
{

}
