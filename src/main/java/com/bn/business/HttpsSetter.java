/*
 * Keeps one static record of which protocol the web service constants use, shared by every caller.
 * It starts on HTTPS, and the first error switches to HTTP and returns true. While on HTTP, a 301
 * response switches back to HTTPS and returns true. Any other case returns false, and reset
 * restores the starting state.
 */
package com.bn.business;

import com.bn.constants.Constants;
import com.bn.webservice.old.WebServiceResponse;

public class HttpsSetter {
  private enum State {
    HttpsWasSet,
    HttpWasSet,
    Error301GotAndHttpsSetAgain
  }
  private static State state = State.HttpsWasSet;
  
  public static void reset() {
    state = State.HttpsWasSet;
    Constants.INSTANCE.setUseHttps(true);
    Constants.INSTANCE.SetWebServiceConstants();
  }
  
  public static boolean processError(WebServiceResponse response) {    
    if (state == State.HttpsWasSet)
    {
      Constants.INSTANCE.setUseHttps(false);
      Constants.INSTANCE.SetWebServiceConstants();
      
      state = State.HttpWasSet;
      return true;
    }
    else if(state == State.HttpWasSet && response.StatusCode == 301)
    {
      Constants.INSTANCE.setUseHttps(true);
      Constants.INSTANCE.SetWebServiceConstants();
      
      // From this state every later error returns false until reset is called.
      state = State.Error301GotAndHttpsSetAgain;
      return true;
    }
    else
    {
      return false;
    }
  }    
}
