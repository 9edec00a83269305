/*
 * Serves shelter records under /materials/bms-shelter. It covers create, update, delete, paging
 * and detail, plus a spreadsheet upload and a template download. Writes, deletes and the upload
 * pass through to BmsShelterService, and paging and detail read BmsShelterVO objects through
 * getShelterVoPage and getVOById. The template download puts a classpath location into the Spring
 * model and returns the injected UploadTemplateExcelView. Spring then renders that view with the
 * model instead of writing a response body.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsShelter;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsShelterService;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsShelterVO;
import com.valdanix.tool.excel.export.UploadTemplateExcelView;
import com.valdanix.jiangyin.commons.api.Result;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.ui.Model;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.View;

/**
 * <p>
 * 避护场所(BmsShelter)前端控制器
 */
@RestController
@RequestMapping("/materials/bms-shelter")
public class BmsShelterController {
    @Autowired
    private BmsShelterService bmsShelterService;
    @Autowired
    private UploadTemplateExcelView uploadTemplateExcelView;

    @PostMapping("/create")
    public Result<?> create(@RequestBody BmsShelter bmsShelter) {
        boolean create = bmsShelterService.save(bmsShelter);
        return Result.success(create);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody BmsShelter bmsShelter) {
        boolean update = bmsShelterService.update(bmsShelter);
        return Result.success(update);
    }

    /**
     * The ids come from a request parameter such as ids=5,8 or from repeated ids parameters. A
     * request without ids fails binding before the service runs.
     */
    @PostMapping("/delete")
    public Result<?> delete(@RequestParam("ids") List<Long> ids) {
        boolean delete = bmsShelterService.delete(ids);
        return Result.success(delete);
    }

    @GetMapping("/findPage")
    public Result<?> findByPage(
                                          @RequestParam(value = "size", defaultValue = "10") int size,
                                          @RequestParam(value = "current", defaultValue = "1") int current,
                                          @RequestParam(value = "name", required = false) String name,
                                          @RequestParam(value = "type", required = false) String type) {
        // Page takes the 1-based page number, then the size. Current=3 with the default size 10
        // asks for rows 21 to 30.
        Page<BmsShelterVO> page = new Page<>(current, size);
        QueryWrapper<BmsShelterVO> wrapper = new QueryWrapper<>();
        // Name is trimmed and matched with LIKE. Type is a string here, matched exactly and
        // untrimmed, and it is left out whenever it is null or "".
        if (!StringUtils.isEmpty(name)) {
            wrapper.like("t1.name", name.trim());
        }
        if (!StringUtils.isEmpty(type)) {
            wrapper.eq("t1.type", type);
        }
        // The t1 alias ties this wrapper to a query that aliases the shelter table t1. Deleted
        // rows are excluded from every page.
        wrapper.eq("t1.is_deleted", 0);
        Page<BmsShelterVO> pagedShelters = bmsShelterService.getShelterVoPage(page, wrapper);
        return Result.success(pagedShelters);
    }

    @GetMapping("/detail/{id}")
    public Result<?> bmsShelterDetail(@PathVariable("id") long id) {
        BmsShelterVO vo = bmsShelterService.getVOById(id);
        return Result.success(vo);
    }

    /**
     * 文件上传
     * @return Result
     */
    @PostMapping("/upload")
    public Result<?> upload(@RequestParam("file") MultipartFile file){
        boolean upload = bmsShelterService.upload(file);
        return Result.success(upload);
    }

    /**
     * 导出模板
     *
     * @param model model
     * @return View
     */
    @GetMapping("/template")
    public View template(Model model) {
        // The view reads excelUrl from the model when Spring renders it, so the attribute has to
        // be set before the view is returned.
        model.addAttribute("excelUrl", "classpath:template/template.xlsx");
        return uploadTemplateExcelView;
    }


}
