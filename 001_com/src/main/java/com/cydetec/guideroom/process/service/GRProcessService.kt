/*
 * The guide room process's service: the main process binds it (MainGetGRConnHolder) and asks for
 * the guide room's values by the codes of ConstantServer; the answers come from the sub-process
 * data provider, as for every SubProcessService.
 */
package com.cydetec.guideroom.process.service

import com.prirevio.process.service.SubProcessService

class GRProcessService : SubProcessService()
