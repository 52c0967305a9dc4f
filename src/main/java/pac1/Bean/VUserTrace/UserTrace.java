package pac1.Bean.VUserTrace;

import java.io.*;
import java.util.*;

public class UserTrace implements Serializable
{

}
