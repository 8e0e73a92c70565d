/*
 * Combines the network and stored-preference operations into one injectable interface.
 */
package com.oblania.work.memberisasiasli.data

import com.oblania.work.memberisasiasli.data.network.NetworkHelper
import com.oblania.work.memberisasiasli.data.prefs.PrefsHelper

interface DataManager : NetworkHelper, PrefsHelper
